/*
 * Passes the custom web page dialog's open and close events on to the global customPageListener,
 * if one is registered, and tells the router when the page closes.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livebase.widgets.dialog.custom_webpage.CustomWebPageDialogFragment
import com.baijiayun.liveuibase.listeners.CallbackManager
import com.baijiayun.liveuibase.listeners.LPRoomListener
import com.tencent.smtt.sdk.WebView

class WebPageCallback(private val url: String, private val activity: LiveRoomActivity) : CustomWebPageDialogFragment.Callback {

    /**
     * The close report uses the URL given at construction, then posts an empty string to
     * actionCloseWebpage.
     */
    override fun onClose(webView: WebView?) {
        CallbackManager.getInstance().customPageListener?.onCloseCustomPage(webView, url)
        activity.routerViewModel.actionCloseWebpage.value = ""
    }

    /**
     * Here the reported URL comes from the dialog, not from the constructor.
     */
    override fun onShow(webView: WebView?, url: String?) {
        CallbackManager.getInstance().customPageListener?.onOpenCustomPage(webView, url)
    }
}
