// Stand-in for drake Tooltip's ToastConfig, written from the app's callers: the application and
// the factory that makes each toast.
package com.drake.tooltip

import android.app.Application
import com.drake.tooltip.interfaces.ToastFactory

object ToastConfig {
    lateinit var app: Application
    var factory: ToastFactory = ToastFactory.DEFAULT

    fun initialize(app: Application, factory: ToastFactory = ToastFactory.DEFAULT) {
        this.app = app
        this.factory = factory
    }
}
