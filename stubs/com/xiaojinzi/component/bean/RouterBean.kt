// Stand-in for the KComponent router library (written from this app's callers): one route of a
// module, its full URL ("<scheme>://host/path") and the activity it opens.
package com.xiaojinzi.component.bean

import android.app.Activity
import kotlin.reflect.KClass

class RouterBean(
    val desc: String,
    val url: String,
    val regex: String,
    /** Names of the module's interceptors (ModuleImpl.initInterceptor) that run before this route. */
    val interceptorNames: List<String>,
    val targetClass: KClass<out Activity>,
)
