/*
 * Dialog that loads a live card's link in a web view and switches between a bottom half sheet and
 * full screen. The card model comes from serialized arguments read in onCreate. The scale button
 * flips isFullMode through setFullMode, which reapplies the window parameters built by
 * generateWindowParams. The current value of that field therefore decides the size whenever the
 * parameters are rebuilt.
 */
package com.baijiayun.liveshow.ui.card

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.livebase.base.BaseDialogFragment2
import com.baijiayun.livebase.widgets.view.webview.BJWebViewImpl
import com.baijiayun.livecore.models.httpresponse.LPLiveCardModel
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveshow.ui.databinding.BjyShowCardWebviewPreviewDialogBinding

class LiveShowCardWebViewPreviewDialog : BaseDialogFragment2<BjyShowCardWebviewPreviewDialogBinding>() {
    /**
     * Read by generateWindowParams; it starts false, so the dialog opens as a 532 dp bottom sheet.
     */
    private var isFullMode = false

    private lateinit var cardModel: LPLiveCardModel

    companion object {
        fun newInstance(cardModel: LPLiveCardModel): LiveShowCardWebViewPreviewDialog {
            val dialog = LiveShowCardWebViewPreviewDialog()
            val bundle = Bundle()
            bundle.putSerializable("cardModel", cardModel)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BjyShowCardWebviewPreviewDialogBinding {
        return BjyShowCardWebviewPreviewDialogBinding.bind(inflater.inflate(R.layout.bjy_show_card_webview_preview_dialog, container))
    }

    private fun setFullMode(isFullScreen: Boolean) {
        isFullMode = isFullScreen
        // Without a dialog window there is nothing to resize, but the flag is still stored, so any
        // later call to generateWindowParams reflects it.
        val window: Window? = dialog?.window
        if (window == null) {
            return
        }
        window.attributes = generateWindowParams()
    }

    override fun generateWindowParams(): WindowManager.LayoutParams? {
        return super.generateWindowParams()?.apply {
            // Always full width; only height and gravity depend on the mode.
            width = ViewGroup.LayoutParams.MATCH_PARENT
            if (isFullMode) {
                height = ViewGroup.LayoutParams.MATCH_PARENT
                gravity = Gravity.CENTER
            } else {
                height = getDp(532)

                gravity = Gravity.BOTTOM
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<BaseDialogFragment2>.onCreate(savedInstanceState)
        cardModel = arguments?.getSerializable("cardModel") as LPLiveCardModel
        setCanceledOnTouchOutside(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            cardNameTv.text = cardModel.name

            cardCloseIv.setOnClickListener { dismiss() }

            cardScaleIv.setOnClickListener {
                //调整当前卡片是全屏还是半屏
                if (isFullMode) {
                    // 切换为半屏模式
                    cardScaleIv.setImageResource(R.drawable.bjy_show_ic_scale_to_half)
                } else {
                    // The icon is picked from the mode before the toggle: leaving full mode sets
                    // the to-half drawable, and leaving half mode sets the to-full one.
                    cardScaleIv.setImageResource(R.drawable.bjy_show_ic_scale_to_full)
                }
                // Flips after the icon update; for example, false becomes true, so the height
                // becomes MATCH_PARENT and the gravity CENTER.
                setFullMode(isFullScreen = !isFullMode)
            }

            cardPreviewWebview.apply {
                // The client is set before loadUrl, so the first page load already goes through
                // it.
                webViewClient = BJWebViewImpl.BJWebViewClient()
                loadUrl(cardModel.link)
            }
        }
    }
}
