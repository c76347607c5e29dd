/*
 * Shows a study report page in a WebView and relays one page event back to the host. newInstance
 * stores the URL and report number as arguments, and init reads them back and binds the layout.
 * init then sets up the toolbar from the two flags, registers a JavaScript bridge under
 * WINDOW_NAME and loads the URL with two app fields added. updateReportUrl swaps both values and
 * reloads in the same WebView. canGoBack and goBack let the host route back presses into the page
 * history.
 */
package com.baijiayun.liveuibase.widgets

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.webkit.WebSettings

import com.baijiayun.livecore.utils.LPJsonUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment
import com.baijiayun.liveuibase.databinding.FragmentLayoutWhiteStudyReportDetailBinding
import com.tencent.smtt.sdk.WebViewClient

class StudyReportDetailFragment : BasePadFragment() {

    private var reportUrl: String? = null
    private var reportNumber: String? = null
    private var binding: FragmentLayoutWhiteStudyReportDetailBinding? = null
    private val WINDOW_NAME = "bjlapp"
    private var isPad = false
    private var isShowToolBar = false
    private var showBlackboardImageListener: ShowBlackboardImageListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_layout_white_study_report_detail
    }

    private fun getAppendAppFieldUrl(): String? {
        // The fields are always joined with "&", so "x?id=5" becomes
        // "x?id=5&is_webview=1&argType=1". A null reportUrl gives null.
        return reportUrl?.let { StringBuilder(it).append("&").append("is_webview=1").append("&").append("argType=1").toString() }
    }

    override fun init(view: View) {
        reportUrl = arguments?.getString(REPORT_URL)
        reportNumber = arguments?.getString(REPORT_NO)
        binding = FragmentLayoutWhiteStudyReportDetailBinding.bind(view)
        binding?.apply {
            // isShowToolBar and isPad are read only here, so setIsShowToolbar and setIsPad take
            // effect only if called before init runs.
            if (isShowToolBar) {
                toolbarBackIv.visibility = View.VISIBLE
                toolbarBackIv.setOnClickListener { activity?.finish() }
                toolbarTitleTv.visibility = View.VISIBLE
                toolbarTitleTv.gravity = if (isPad) Gravity.CENTER_VERTICAL else Gravity.CENTER
            } else {
                toolbarBackIv.visibility = View.GONE
                toolbarTitleTv.visibility = View.GONE
            }
        }
        binding?.detailWebView?.apply {
            // 使得webView支持JavaScript
            enableJavaScript(JSObj {
                // Each page message is parsed as JSON. Only preview_blackboard_img equal to 1
                // calls the listener, passing the report number held at that moment, so it follows
                // later updateReportUrl calls.
                it?.let {
                    val jsonObject = LPJsonUtils.toJsonObject(it)
                    jsonObject.get("preview_blackboard_img")?.let { jsonElement ->
                        if (jsonElement.asInt == 1) {
                            showBlackboardImageListener?.requestImageAndShow(reportNumber)
                        }
                    }
                }
            }, WINDOW_NAME);
            enableCache()
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
            //配置Webview加载页面时的回调函数
            webViewClient = object : WebViewClient() {}
            loadUrl(getAppendAppFieldUrl());
        }
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy, while the binding still refers to it.
        binding?.detailWebView?.apply {
            destroy()
        }
        super.onDestroy()
    }

    /**
     * 是否为平板模式
     */
    fun setIsPad(isPad: Boolean) {
        this.isPad = isPad
    }

    /**
     * 设置是否显示 ToolBar
     */
    fun setIsShowToolbar(isShowToolBar: Boolean) {
        this.isShowToolBar = isShowToolBar
    }

    /**
     * 获取是否可以进行页面回退
     */
    fun canGoBack(): Boolean {
        // Returns false before init has bound the view.
        return binding?.detailWebView?.canGoBack() ?: false
    }

    /**
     * 回退到上一页面
     */
    fun goBack() {
        binding?.detailWebView?.goBack()
    }

    /**
     * 更新报告链接
     */
    fun updateReportUrl(url: String, reportNumber: String) {
        this.reportUrl = url
        this.reportNumber = reportNumber
        binding?.detailWebView?.apply {
            // History is cleared first so that back navigation does not return to the previous
            // report.
            clearHistory()
            loadUrl(getAppendAppFieldUrl());
        }
    }

    interface ShowBlackboardImageListener {
        fun requestImageAndShow(reportNumber: String?)
    }

    fun setShowImageListener(listener: ShowBlackboardImageListener) {
        this.showBlackboardImageListener = listener
    }


    companion object {
        private val REPORT_URL = "report_url"
        private val REPORT_NO = "report_no"

        /**
         * The values go into the arguments Bundle, which Android restores when it recreates the
         * fragment, and init reads them from there.
         */
        fun newInstance(reportUrl: String?, reportNo: String?): StudyReportDetailFragment {
            val args = Bundle()
            args.putString(REPORT_URL, reportUrl)
            args.putString(REPORT_NO, reportNo)
            val fragment = StudyReportDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
