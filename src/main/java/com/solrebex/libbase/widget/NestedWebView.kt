package com.solrebex.libbase.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** A WebView that takes part in nested scrolling, so it scrolls inside a scrolling parent. */
open class NestedWebView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : WebView(context, attrs) {
    init {
        // Without this the WebView doesn't share its scrolling with a nested-scrolling parent.
        isNestedScrollingEnabled = true
    }
}
