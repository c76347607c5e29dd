// Stand-in for the KComponent router library (written from this app's callers): a module's
// start-up hook, run when ModuleManager registers the module.
package com.xiaojinzi.component.application

import android.app.Application

interface IApplicationLifecycle {
    fun onCreate(app: Application)
}
