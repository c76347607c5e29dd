/*
 * A bottom sheet that embeds a web view from a registered WebSpi service and loads a fixed chat
 * page into it when its layout is bound. The web view is built lazily on the first bind, not when
 * the dialog is constructed. Besides the usual dismissal paths, any channel message with the
 * matching tag closes the sheet.
 */
package com.solrebex.modulecourse.ui.detail

import app.theme.ColorPalette
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.drake.channel.receiveTag
import com.kongzue.dialogx.dialogs.BottomDialog
import com.solrebex.libbase.utils.ScreenUtils
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseDialogCustomServiceBottomBinding
import com.xiaojinzi.component.impl.service.service
import com.kongzue.dialogx.interfaces.OnBindView
import spi.WebSpi
import bindingutil.getBinding

class CustomServiceBottomDialog(act: FragmentActivity) : BottomDialog() {
    /**
     * Lazy, so the service lookup and WebView construction wait until onBind first reads this
     * property.
     */
    private val webView by lazy { createWebView(act) }

    init {
        // Lets other screens close this sheet by sending the tag through the channel, without
        // holding a reference to the dialog.
        receiveTag("DISMISS_CUSTOM_SERVICE_BOTTOM_DIALOG") {
            dismiss()
        }
        setAllowInterceptTouch(false)
        setCustomView(
            object : OnBindView<BottomDialog>(R.layout.course_dialog_custom_service_bottom) {
                override fun onBind(dialog: BottomDialog, v: View) {
                    val binding = v.getBinding<CourseDialogCustomServiceBottomBinding>()
                    // The width fills the parent, and the height is half the screen plus 100 dp in
                    // pixels. For example, a 2000 px screen at 3x density gives 1000 + 300 = 1300
                    // px.
                    binding.shadowLayout.addView(
                        webView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.getScreenHeight() / 2 + 100.dpToPx()
                    )
                    webView?.loadUrl("https://pg-chatn7.bjmantis.net/chat/t1/chat.html?mcid=YOUR_MCID&mpid=YOUR_MPID")
                }
            }).setBackgroundColor(ColorPalette.transparent)
    }

    /**
     * Yields null when service() finds no WebSpi implementation, which is why the result is
     * nullable.
     */
    private fun createWebView(activity: FragmentActivity): WebView? {
        val service = service(WebSpi::class)
        return service?.createWebView(activity)
    }

}
