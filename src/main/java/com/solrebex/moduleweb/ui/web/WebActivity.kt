/*
 * Displays the URL from the launch bundle in a WebView that is built in code and added to flRoot
 * with a 45dp top margin. The view is created lazily on first access, in initView, and initData
 * then loads the URL and bumps AppConfig's web cache counter. The launch URL alone decides,
 * through isOwnPage, whether the JsBridge is attached, and that same result tells the view client
 * to send off-site links to a new screen. Both the header back button and system back step through
 * WebView history first.
 */
package com.solrebex.moduleweb.ui.web

import android.annotation.SuppressLint
import android.widget.FrameLayout
import androidx.activity.addCallback
import app.web.JsBridge
import com.drake.serialize.intent.bundle
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libbase.widget.ShsyWebView
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.moduleweb.R
import com.solrebex.moduleweb.databinding.WebActivityWebBinding
import com.solrebex.moduleweb.ui.web.client.JbWebVIewChromeClient
import com.solrebex.moduleweb.ui.web.client.ShsyWebViewClient
import com.solrebex.moduleweb.ui.web.client.isOwnPage
import com.xiaojinzi.component.anno.RouterAnno
import dagger.hilt.android.AndroidEntryPoint

/**
 * 通用浏览
 */
@SuppressLint("SetJavaScriptEnabled")
@RouterAnno(hostAndPath = "web/web")
@AndroidEntryPoint
class WebActivity : Hilt_WebActivity<WebActivityWebBinding>(R.layout.web_activity_web) {
    /**
     * createWebView reads this value, so the bridge decision is fixed once, for the launch URL.
     * Pages reached later never re-check it.
     */
    private val webUrl: String by bundle("")

    //当前webview
    private val webView: ShsyWebView by lazy {
        createWebView(this)
    }

    private val webViewLayoutParams: FrameLayout.LayoutParams by lazy {
        createLayoutParams()
    }

    /**
     *
     *创建LayoutParams
     * @return FrameLayout.LayoutParams
     */
    private fun createLayoutParams() = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT,
    ).apply {
        // Leaves a 45dp strip at the top of flRoot uncovered by the web view.
        topMargin = 45.dpToPx()
    }

    /**
     * Built on the application context but bound to the activity lifecycle through
     * observeLifecycle.
     */
    private fun createWebView(activity: WebActivity) = ShsyWebView(activity.applicationContext).also { webView ->
        webView.observeLifecycle(activity.lifecycle)
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.apply {
            //是否支持缩放
            setSupportZoom(false)
            displayZoomControls = false
            builtInZoomControls = false
            javaScriptEnabled = true
            domStorageEnabled = true
            databaseEnabled = true
            // Pages can detect this suffix on the default user agent.
            userAgentString = "${userAgentString};JBSDAndroidWebView"
        }
        //只有应用自己的网页能调用 JbsdJsBridge
        val ownPage = isOwnPage(activity.webUrl)
        // With ownPage true, the client opens http(s) links to foreign hosts in a new WebActivity.
        // The bridged view therefore stays on own pages.
        webView.webViewClient = ShsyWebViewClient(activity.binding, ownPage)
        webView.webChromeClient = JbWebVIewChromeClient(activity, activity.binding)
        if (ownPage) webView.addJavascriptInterface(JsBridge(activity), "JbsdJsBridge")
    }

    override fun initData() {
        webView.loadUrl(webUrl)
        AppConfig.increaseWebCacheSize()
    }

    override fun initView() {
        binding.flRoot.addView(webView, webViewLayoutParams)
        //处理返回事件
        binding.headerBar.setBackClickMethod {
            if (webView.canGoBack()) {
                webView.goBack()
                true
            } else {
                false
            }
        }
        //右侧点击事件
        binding.headerBar.setRightTextClick {
            finish()
        }

        // System back pops WebView history and finishes only when none is left.
        onBackPressedDispatcher.addCallback(this) {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Detaches the bridge that holds this activity before teardown.
        webView.removeJavascriptInterface("JbsdJsBridge")
        super.onDestroy()
    }
}
