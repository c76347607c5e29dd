/*
 * Shows a document from an intent-supplied URL, either as a downloaded PDF or through an online
 * preview page in a WebView. initData loads the preview URL into the WebView on every path.
 * initView picks the PDF path when the URL contains "pdf": the WebView is still added but hidden,
 * and a PDFView shows the file. Otherwise the WebView is visible and back presses walk its
 * history. Both views share one layout-params object with a top margin.
 */
package com.solrebex.moduleweb.ui.web

import android.annotation.SuppressLint
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.addCallback
import com.drake.logcat.LogCat
import com.drake.net.Get
import com.drake.net.utils.withMain
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.drake.tooltip.toast
import com.github.barteksc.pdfviewer.PDFView
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.moduleweb.R
import com.solrebex.moduleweb.databinding.WebActivityDocumentBinding
import com.xiaojinzi.component.anno.RouterAnno
import dagger.hilt.android.AndroidEntryPoint
import download.DownloadHelper
import app.savedstate.hide
import app.savedstate.throttleClick
import java.io.File
import java.net.URLEncoder

@SuppressLint("SetJavaScriptEnabled")
@AndroidEntryPoint
@RouterAnno(hostAndPath = "web/documentWeb")
class DocumentWebActivity : Hilt_DocumentWebActivity<WebActivityDocumentBinding>(R.layout.web_activity_document) {

    /**
     * The views and params are created on first access, so only branches that touch them pay for
     * them.
     */
    private val webView by lazy { createWebView() }
    private val pdfView by lazy { createPdfView() }
    private val layoutParams by lazy { createLayoutParams() }

    private fun createWebView(): DocumentWebView {
        return DocumentWebView(this).apply {
            observeLifecycle(lifecycle)
            settings.apply {
                setJavaScriptEnabled(true) // 设置可运行 JavaScript
                useWideViewPort = true // 设置WebView可调整页面大小
                loadWithOverviewMode = true // 加载可以概览页面 (缩放整个页面以适合屏幕大小
                setSupportZoom(true) // 设置支持缩放
                builtInZoomControls = true // 设置内置的缩放控件
                displayZoomControls = false // 隐藏原生的缩放控件
            }
            webViewClient = UrlLoadingWebViewClient()
        }
    }

    private fun createPdfView(): PDFView {
        return PDFView(this@DocumentWebActivity, null)
    }

    private fun createLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            // Both views are placed 45 dp below the top of flRoot.
            topMargin = 45.dpToPx()
        }
    }

    /**
     * The preview link is built by Base64-encoding the URL's UTF-8 bytes and then URL-encoding the
     * result. For example, "a" becomes "YQ==\n" (DEFAULT adds a line break) and then
     * "YQ%3D%3D%0A", which is appended to WPS_DOMAIN.
     */
    override fun initData() {
        LogCat.d(documentUrl)
        val encodeToString =
            Base64.encodeToString(documentUrl.toByteArray(), Base64.DEFAULT)
        val urlEncoder =
            URLEncoder.encode(encodeToString, "utf-8")
        val realUrl = "$WPS_DOMAIN$urlEncoder"
        LogCat.d(realUrl)
        webView.loadUrl(realUrl)
        AppConfig.increaseWebCacheSize()
    }

    override fun initView() {
        // The match is a case-sensitive substring test anywhere in the URL, not an extension
        // check.
        if (documentUrl.contains("pdf")) {
            binding.flRoot.addView(webView, layoutParams)
            webView.hide()
            binding.flRoot.addView(pdfView, layoutParams)
            // 先把 PDF 下载到缓存目录，再交给 PDFView 显示
            scopeDialog {
                val pdfDir = File(externalCacheDir ?: cacheDir, "pdfs")
                if (!pdfDir.exists()) pdfDir.mkdirs()

                // The cache is keyed only by documentName, so an existing file with that name is
                // shown without downloading again.
                val pdfFile = File(pdfDir, "${documentName}.pdf")
                if (!pdfFile.exists()) {
                    Get<File>(documentUrl) {
                        setDownloadDir(pdfFile)
                    }.await()
                }
                // The PDFView is a view, so it is loaded on the main thread after the download
                // suspends off it.
                withMain {
                    pdfView
                        .fromFile(pdfFile)
                        .enableSwipe(true)
                        .load()
                }
            }
        } else {
            binding.flRoot.addView(webView, layoutParams)
            // Returning true tells the header bar that the click was consumed by WebView history
            // navigation.
            binding.headerBar.setBackClickMethod {
                if (webView.canGoBack()) {
                    webView.goBack()
                    return@setBackClickMethod true
                }
                return@setBackClickMethod false
            }
            // System back steps back through page history and closes the screen once no history
            // remains.
            onBackPressedDispatcher.addCallback(this) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        }

        binding.headerBar.setRightTextClick {
            finish()
        }
        // Downloading is offered on both paths and hands the original URL, not the preview link,
        // to DownloadHelper.
        binding.documentDownload.throttleClick {
            DownloadHelper.enqueueDownload(documentUrl, documentName)
            toast("已添加到下载队列，请到文件管理器查看")
        }
    }

    /**
     * Both values default to an empty string when the intent lacks them.
     */
    private val documentUrl: String by bundle(defValue = "")

    private val documentName: String by bundle(defValue = "")

    private class UrlLoadingWebViewClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            // 所有跳转都在当前 WebView 内加载
            val requestUrl = request.url.toString()
            // Returning true after loading the URL keeps every navigation inside this WebView.
            view.loadUrl(requestUrl)
            return true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading pdfView here creates it if it was never used. The recycled check stops it from
        // being recycled twice.
        if (!pdfView.isRecycled) {
            pdfView.recycle()
        }
    }

    /**
     * WPS_DOMAIN re-reads the system property on each access and falls back to the fixed preview
     * address when the property is unset.
     */
    companion object {

        // The system property app.docPreviewUrl points the preview at another server (the
        // backend stand-in on this machine in tests and runs).
        private val WPS_DOMAIN: String
            get() = System.getProperty("app.docPreviewUrl") ?: "https://view.docpreview.example/onlinePreview?url="
    }
}
