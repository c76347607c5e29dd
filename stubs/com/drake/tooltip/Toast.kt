// Stand-in for drake Tooltip's toast functions, written from the app's callers: shows a short
// Toast on the main thread from any thread; a new toast replaces the one showing; one due when no
// application runs (a thread outliving its app) is dropped.
package com.drake.tooltip

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes

private var current: Toast? = null

fun toast(msg: CharSequence?, tag: Any? = null) {
    if (msg.isNullOrEmpty()) return
    Handler(Looper.getMainLooper()).post {
        if (ToastConfig.running == null) return@post
        current?.cancel()
        current = ToastConfig.factory.onCreate(ToastConfig.app, msg, Toast.LENGTH_SHORT, tag)?.apply { show() }
    }
}

fun toast(@StringRes id: Int, tag: Any? = null) = toast(ToastConfig.app.getString(id), tag)
