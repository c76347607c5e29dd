/*
 * Adds lifecycle handling to a WebView. After observeLifecycle registers it with a Lifecycle, the
 * Lifecycle's pause and resume events go to WebView's own pause and resume. Its destroy event
 * stops the page, detaches the view from its parent and releases it.
 */
package com.solrebex.moduleweb.ui.web

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class DocumentWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), DefaultLifecycleObserver {

    /**
     * 监听生命周期
     */
    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * WebView资源释放
     */
    override fun onDestroy(owner: LifecycleOwner) {
        loadUrl("about:blank")
        (parent as ViewGroup).removeView(this)
        stopLoading()
        settings.javaScriptEnabled = false
        clearHistory()
        clearCache(true)
        removeAllViewsInLayout()
        removeAllViews()
        webChromeClient = null
        // After destroy the view must not be used again.
        destroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        super<WebView>.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        super<WebView>.onResume()
    }
}
