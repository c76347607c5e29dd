// Stand-in for drake Net's NetConfig, written from the app's callers: the application, the
// base URL, the OkHttp client and the handlers that every request and scope reads.
package com.drake.net

import android.app.Application
import android.content.Context
import app.net.response.NetConverter
import com.drake.net.interceptor.RequestInterceptor
import com.drake.net.interfaces.NetDialogFactory
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

object NetConfig {
    private var application: Application? = null
    /** The application given to initialize, else the running one. */
    var app: Application
        get() = application ?: Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
        set(value) {
            application = value
        }
    /** Base URL that relative request paths are resolved against. */
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var debug = false
    var tag = "NET_LOG"
    var errorHandler: NetErrorHandler = NetErrorHandler.DEFAULT
    var requestInterceptor: RequestInterceptor? = null
    var converter: NetConverter = NetConverter.DefaultConverter
    var dialogFactory: NetDialogFactory? = null

    /** Sets the base URL and the application, then builds the client from [config]. */
    fun initialize(host: String = "", context: Context? = null, config: OkHttpClient.Builder.() -> Unit = {}) {
        this.host = host
        if (context != null) app = context.applicationContext as Application
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }
}
