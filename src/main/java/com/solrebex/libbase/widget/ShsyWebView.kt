/*
 * A WebView that registers itself as a lifecycle observer, so the owner's pause, resume and
 * destroy events drive its own pause, resume and teardown; observeLifecycle must be called first
 * or none of these callbacks fire.
 */
package com.solrebex.libbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.JvmOverloads

class ShsyWebView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null, defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attr, defStyleAttr), DefaultLifecycleObserver {

    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    /**
     * 在Activity 或者 Fragment 销毁时，清理WebView资源
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The view is blanked and detached before teardown; it needs a ViewGroup parent, since a
        // null parent makes the cast throw.
        this.loadUrl("about:blank")
        (parent as ViewGroup).removeView(this)

        this.stopLoading()
        this.settings.javaScriptEnabled = false
        this.clearHistory()
        this.clearCache(true)
        this.removeAllViewsInLayout()
        this.removeAllViews()
        this.webChromeClient = null
        this.destroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        // Resolves to WebView's no-argument onPause, not this override, so it does not recurse.
        this.onPause()
    }

    override fun onResume(owner: LifecycleOwner) {
        this.onResume()
    }
}
