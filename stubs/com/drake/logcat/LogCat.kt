// Stand-in for drake LogCat, written from the app's callers: android.util.Log under one tag,
// silent when disabled.
package com.drake.logcat

import android.util.Log

object LogCat {
    var tag = "LogCat"
    var enabled = true

    fun d(msg: Any?, tag: String = this.tag) = log(Log.DEBUG, msg, tag)
    fun w(msg: Any?, tag: String = this.tag) = log(Log.WARN, msg, tag)
    fun e(msg: Any?, tag: String = this.tag) = log(Log.ERROR, msg, tag)

    private fun log(priority: Int, msg: Any?, tag: String) {
        if (enabled) Log.println(priority, tag, msg.toString())
    }
}
