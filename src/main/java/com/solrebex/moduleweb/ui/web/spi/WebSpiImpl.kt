/*
 * Supplies the WebSpi service, registered through @ServiceAnno, with two helpers. One hands a URL
 * to whatever app handles ACTION_VIEW. The other builds a web view tied to an activity's
 * lifecycle, with JavaScript and DOM storage turned on.
 */
package com.solrebex.moduleweb.ui.web.spi

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.solrebex.libbase.widget.ShsyWebView
import com.xiaojinzi.component.anno.ServiceAnno
import spi.WebSpi

@ServiceAnno(WebSpi::class)
class WebSpiImpl : WebSpi {

    override fun openSystemBrowser(activity: FragmentActivity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun createWebView(activity: FragmentActivity): WebView? = ShsyWebView(activity).also { webView ->
        webView.observeLifecycle(activity.lifecycle)
        webView.settings.javaScriptEnabled = true
        // DOM storage lets loaded pages use localStorage and sessionStorage.
        webView.settings.domStorageEnabled = true
    }
}
