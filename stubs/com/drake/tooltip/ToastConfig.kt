// Stand-in for drake Tooltip's ToastConfig, written from the app's callers: the application and
// the factory that makes each toast.
package com.drake.tooltip

import android.app.Application
import com.drake.tooltip.interfaces.ToastFactory

object ToastConfig {
    private var application: Application? = null
    /** The running application, null when none runs (nor its ActivityThread). */
    val running get() = runCatching { Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application? }.getOrNull()
    /** The application given to initialize, else the running one. */
    var app: Application
        get() = application ?: running!!
        set(value) {
            application = value
        }
    var factory: ToastFactory = ToastFactory.DEFAULT

    fun initialize(app: Application, factory: ToastFactory = ToastFactory.DEFAULT) {
        this.app = app
        this.factory = factory
    }
}
