/*
 * Shows one help entry in a rich-text web view that is added in code. The route's "type" extra
 * picks which entry from the /help/list response is shown. That entry's typeName becomes the
 * header title, and its content is loaded into the web view.
 */
package com.solrebex.moduleweb.ui.web

import android.widget.FrameLayout
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.widget.CommonRichTextWebView
import com.solrebex.libprovider.configs.AppConfig
import com.solrebex.moduleweb.R
import com.solrebex.moduleweb.databinding.WebActivityWebBinding
import com.solrebex.moduleweb.ui.web.model.HelpRelatedWebModel
import com.xiaojinzi.component.anno.RouterAnno
import dagger.hilt.android.AndroidEntryPoint

@RouterAnno(hostAndPath = "web/helpRelatedWeb")
@AndroidEntryPoint
class HelpRelatedWebActivity : Hilt_HelpRelatedWebActivity<WebActivityWebBinding>(R.layout.web_activity_web) {

    private val type: String by bundle("")

    /**
     * Created lazily on first access, which is the addView call in initView.
     */
    private val webView: CommonRichTextWebView by lazy { createWebView() }
    private val layoutParams: FrameLayout.LayoutParams by lazy { createLayoutParams() }
    private fun createWebView(): CommonRichTextWebView {
        // Built with the application context rather than the Activity.
        return CommonRichTextWebView(applicationContext).apply {
            bindLifecycle(lifecycle)
        }
    }

    private fun createLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ).apply {
            topMargin = dpToPx(45)
            marginStart = dpToPx(10)
            marginEnd = dpToPx(10)
            bottomMargin = dpToPx(10)
        }
    }

    override fun initView() {
        // The view fills flRoot, inset by the margins from createLayoutParams.
        binding.flRoot.addView(webView, layoutParams)
    }

    override fun initData() {
        scopeDialog {
            // await suspends inside the dialog scope until the response is parsed into
            // HelpRelatedWebModel.
            val helpRelatedWebModel = Post<HelpRelatedWebModel>("/help/list").await()
            // Takes the first entry whose type equals the extra. When nothing matches, data is
            // null, so the title and the content both fall back to empty strings.
            val data = helpRelatedWebModel.list.find { it.type == type }
            val title = data?.typeName?: ""
            binding.headerBar.setTitleText(title)
            val content = data?.content ?: ""
            webView.setRichTextData(content)
        }
        // This runs as soon as the scope is launched, without waiting for the request to finish.
        AppConfig.increaseWebCacheSize()
    }
}
