// Stand-in for the KComponent router library (com.xiaojinzi.component), which no registry serves:
// written from this app's callers only. Holds the application and the config the modules read.
package com.xiaojinzi.component

import android.app.Application

object Component {

    lateinit var application: Application
        private set

    private var config: Config? = null

    /** Keeps [application] and the config, with [defaultScheme] as the scheme of every route URL. */
    fun init(application: Application, defaultScheme: String, config: Config) {
        this.application = application
        config.defaultScheme = defaultScheme
        this.config = config
    }

    fun requiredConfig(): Config = checkNotNull(config) { "Component.init has not been called" }
}
