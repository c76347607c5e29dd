// Stand-in for drake Net's NetErrorHandler, written from the app's callers: what the scopes do
// with a failed request; the default shows the failure's message as a toast.
package com.drake.net.interfaces

import com.drake.logcat.LogCat
import com.drake.net.NetConfig
import com.drake.net.R
import com.drake.net.exception.HttpResponseException
import com.drake.net.exception.NetException
import com.drake.tooltip.toast

interface NetErrorHandler {
    fun onError(e: Throwable) {
        val message = when (e) {
            is HttpResponseException -> e.message ?: NetConfig.app.getString(R.string.no_error_message)
            is NetException -> NetConfig.app.getString(R.string.net_connect_error)
            else -> NetConfig.app.getString(R.string.no_error_message)
        }
        LogCat.e(e.toString())
        toast(message)
    }

    companion object {
        val DEFAULT = object : NetErrorHandler {}
    }
}
