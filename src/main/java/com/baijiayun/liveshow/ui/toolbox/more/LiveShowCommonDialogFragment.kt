/*
 * Base for full-screen dialogs in the show UI. It inflates a shared layout with a title and a
 * close button, and subclasses supply the title text and fill the content in initContent.
 * onViewCreated sets the title, calls initContent, then wires the close button. setWindowParams
 * sizes the window to full width and screen height, and one optional dismiss listener is forwarded
 * after the base onDismiss.
 */
package com.baijiayun.liveshow.ui.toolbox.more

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.liveshow.ui.R

abstract class LiveShowCommonDialogFragment : BaseDialogFragment() {

    override fun getLayoutId(): Int {
        return R.layout.bjy_show_common_layout_fragment
    }

    override fun init(savedInstanceState: Bundle?, arguments: Bundle?) {
        hideTitleBar()
        // A transparent content background leaves the shared layout to draw the dialog's own look.
        contentBackgroundColor(resources.getColor(R.color.base_transparent))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Called from onViewCreated after the title is set, so the view already exists when a subclass
     * fills it.
     */
    abstract fun initContent()

    /**
     * Read once in onViewCreated, so a subclass must be able to return it by the time the view is
     * created.
     */
    abstract val title: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.view!!.findViewById<TextView>(R.id.tv_title).text = title
        initContent()
        this.view!!.findViewById<AppCompatImageView>(R.id.close_iv).setOnClickListener {
            // dismissAllowingStateLoss still closes the dialog if the host's state was already
            // saved, where a plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        // 初始化展示的布局高度
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Uses the full screen height in pixels; when no context is attached the height falls back
        // to 0.
        windowParams.height = context?.let { DisplayUtils.getScreenHeightPixels(it) } ?: 0
        windowParams.windowAnimations = R.style.BJYShowLiveBaseSendMsgDialogAnim
    }

    /**
     * Holds at most one listener; a later setOnDismissListener call replaces the earlier one.
     */
    private var clickListener: DialogInterface.OnDismissListener? = null

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling, and only if a listener was set.
        clickListener?.onDismiss(dialog)
    }

    fun setOnDismissListener(listener: DialogInterface.OnDismissListener) {
        clickListener = listener
    }
}
