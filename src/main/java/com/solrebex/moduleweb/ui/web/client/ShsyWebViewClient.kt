/*
 * Decides which URLs count as the app's own pages and drives a WebView's navigation and page hooks
 * from that. isOwnPage compares a URL's lowercased host with the backend host from NetConfig and
 * with a fixed list, subdomains included. ShsyWebViewClient shows the activity's progress bar when
 * a page starts and hides it when it finishes. After load it writes the user token on one host and
 * defines a bridge-calling function on the chat page. Payment-scheme links go to an external app,
 * and in a bridged view, foreign http(s) links open a new web screen.
 */
package com.solrebex.moduleweb.ui.web.client

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.ViewDataBinding
import com.drake.net.NetConfig
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.moduleweb.databinding.WebActivityWebBinding
import com.solrebex.libbase.manager.ActivityManager
import app.savedstate.hide
import app.savedstate.show
import com.xiaojinzi.component.impl.Router

/** 应用自己的网页所在的主机（后台之外）：H5、验证码页、客服聊天页 */
private val ownHosts = listOf("webapp.example", "captcha.app.example", "verify.example", "pg-chatn7.bjmantis.net")

/** 网页是否应用自己的：在后台（NetConfig.host）或 [ownHosts] 的主机上 */
fun isOwnPage(url: String): Boolean {
    // A URL with no parsable host, such as a relative path, is never treated as own.
    val host = Uri.parse(url).host?.lowercase() ?: return false
    // The leading dot matters: "a.b.example" matches entry "b.example", but "ab.example" does not.
    return host == Uri.parse(NetConfig.host).host || ownHosts.any { host == it || host.endsWith(".$it") }
}

/**
 * @property bridged 视图带有 JbsdJsBridge（打开的是应用自己的网页）：站外网页另开一页，不在此视图加载
 */
class ShsyWebViewClient(private val binding: ViewDataBinding?, private val bridged: Boolean) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (binding is WebActivityWebBinding) {
            binding.progressBar.hide()
        }
        // Unlike isOwnPage, this match also requires an http or https scheme.
        if (isHostOf(url, "webapp.example")) {
            // Without a token nothing is written, so the page keeps whatever it already stored.
            if (UserConfig.hasToken()) {
                view.evaluateJavascript(
                    """
                javascript:localStorage.setItem('ToKen','${UserConfig.token}')
                """.trimIndent(), null
                )
                view.evaluateJavascript(
                    """
                javascript:localStorage.setItem('finish',true)
                """.trimIndent(), null
                )
            }
        }
        // 聊天室的返回，客服使用
        val str = "https://pg-chatn7.bjmantis.net/chat/t1/chat.html"
        // A plain substring test, so the URL still matches with a query or fragment appended.
        if (url.contains(str)) {
            val setData = """
                javascript:function hideMantisChat() {
                    JbsdJsBridge.customServiceHideMantisChat()
                }
            """.trimIndent()
            // Defines a global page function that forwards to JbsdJsBridge. It only works when
            // that bridge was attached to this view.
            view.loadUrl(setData)
        }
    }

    private fun isHostOf(url: String, domain: String): Boolean {
        val uri = Uri.parse(url)
        val scheme = uri.scheme?.lowercase() ?: return false
        if (scheme != "http" && scheme != "https") return false
        val host = uri.host?.lowercase() ?: return false
        return host == domain || host.endsWith(".$domain")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        if (binding is WebActivityWebBinding) {
            binding.progressBar.show()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        //处理支付宝支付
        if (url.startsWith("alipays:") || url.startsWith("alipay")) {
            // With no top activity, returns false and leaves the URL to the WebView.
            val activity = ActivityManager.getInstance().topActivity ?: return false
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(url)
                    )
                )
            } catch (e: Exception) {
                // A launch failure, such as no app handling the scheme, shows this dialog instead
                // of crashing.
                AlertDialog.Builder(activity)
                    .setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setNegativeButton("知道了", null)
                    .show()
            }
            return true
        } else if (url.startsWith("http") || url.startsWith("https")) {
            // The route passes the URL under "webUrl", the key WebActivity's bundle property
            // reads. The new screen's own isOwnPage check then leaves its bridge off. The
            // startsWith("http") test already covers https.
            if (bridged && !isOwnPage(url)) Router.with(view.context).hostAndPath("web/web").putString("webUrl", url).forward() else view.loadUrl(url)
            return true
        }
        // Any other scheme is consumed and never loaded.
        return true
    }
}
