package com.baijiayun.liveuibase.widgets

import android.webkit.JavascriptInterface

/**
 * The object a report page reaches under its bridge name: each message the page sends (a JSON
 * string) goes to onMessage.
 */
class JSObj(private val onMessage: (String?) -> Unit) {
    @JavascriptInterface
    fun send(json: String?) {
        onMessage(json)
    }
}
