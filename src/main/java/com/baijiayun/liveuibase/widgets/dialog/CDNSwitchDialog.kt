/*
 * Shows a centered 240dp dialog that lists `count` CDN lines as radio buttons, pre-checks the one
 * at `index`, and reports the user's pick through ItemClickListener. The caller must set count,
 * index and itemClickListener before the view is created, because onViewCreated reads them once to
 * build the list. Checking a different button reports its zero-based position and closes the
 * dialog. The close icon closes it without reporting. After the first layout pass, the scroll
 * container is resized to fit the rows, capped at 220dp.
 */
package com.baijiayun.liveuibase.widgets.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.base.BaseDialogFragment
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R

import kotlin.math.min

class CDNSwitchDialog : BaseDialogFragment() {

    /**
     * Number of buttons built. Zero leaves the group empty, and the later resize step then does
     * nothing.
     */
    var count : Int = 0
    /**
     * Zero-based position to pre-check. A value outside 0 until count checks no button.
     */
    var index : Int = 0
    var itemClickListener: ItemClickListener? = null

    override fun hasWindowAnim(): Boolean = false

    override fun getLayoutId(): Int = R.layout.bjy_layout_cdn_switch_dialog

    override fun init(p0: Bundle?, p1: Bundle?) {

    }

    override fun onStart() {
        super.onStart()
        hideTitleBar()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(DrawableBuilder()
                .rectangle()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(
                        context,
                        R.attr.base_theme_window_bg_color
                ))
                .cornerRadius(requireContext().resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
                .build())
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        super.setWindowParams(windowParams)
        windowParams.width = 240.dp
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismissAllowingStateLoss()
        }


        val radioGroup = view.findViewById<RadioGroup>(R.id.radio_group)

        val scrollView = view.findViewById<NestedScrollView>(R.id.scroll_view)

        (0 until (count) ).forEach {
            val button = View.inflate(context, R.layout.bjy_item_radio_button, null) as RadioButton
            button.text = getString(R.string.bjy_live_cdn, it + 1, getString(if (it == 0) R.string.bjy_live_cdn_primary else R.string.bjy_live_cdn_secondary))
            button.id = View.generateViewId()
            // The Int tag carries the position to the checked-change listener, since the generated
            // view id does not.
            button.tag = it
            val params = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT)
            params.topMargin = 6.dp
            params.bottomMargin = 6.dp
            params.marginStart = 16.dp
            params.marginEnd = 16.dp
            radioGroup.addView(button, params)
            // Pre-checking happens before the group listener is attached below, so it neither
            // fires the callback nor dismisses the dialog.
            if (index == it) {
                button.isChecked = true
            }
        }
        // Tapping the button that is already checked raises no change, so the dialog stays open.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            if (itemClickListener != null) {
                group.findViewById<RadioButton>(checkedId).tag?.apply{
                    if (this is Int) {
                        itemClickListener!!.onClick(this)
                    }
                }

            }
            dismissAllowingStateLoss()
        }
        // Posted so measuredHeight is known. The 12dp adds each row's 6dp top and bottom margins,
        // and the first row's height stands for all rows. For example, 40dp rows give 52dp times
        // 3, or 156dp, for three rows, while five rows would need 260dp and are capped at 220dp.
        radioGroup.post {
            val count = radioGroup.childCount
            if (count > 0) {
                val childView = radioGroup.getChildAt(0)
                val childHeight = childView.measuredHeight + 12.dp
                scrollView.layoutParams = (scrollView.layoutParams as ConstraintLayout.LayoutParams).apply {
                        height = min(childHeight * count , 220.dp) // 调整滚动容器高度
                    }

            }
        }
    }

    interface ItemClickListener{
        fun onClick(position :Int)
    }

}
