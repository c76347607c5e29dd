/*
 * Shows a non-cancelable dialog with an indeterminate spinner and one line of tip text beneath it,
 * with every view built in code rather than inflated. The init block turns off cancelling and then
 * builds the view tree, the window background and the window size in a single pass. After
 * construction, setTips replaces the tip text shown under the spinner.
 */
package com.baijiayun.liveshow.ui.wxapi

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.liveshow.ui.R

open class LoadingDialog(context: Context) : Dialog(context) {

    init {
        // With cancelling off, neither the back key nor a touch outside closes the dialog, so it
        // stays up until code dismisses it.
        setCancelable(false)
        constructLayout()
    }

    /**
     * This has no initializer, so the value assigned by constructLayout during init, which runs
     * before this line, is not reset.
     */
    private lateinit var tvTip: TextView

    private fun constructLayout() {
        val clContainer = ConstraintLayout(context)
        clContainer.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)

        //ProgressBar
        val circleProgressView =
            ProgressBar(context, null, android.R.attr.progressBarStyleInverse).apply {
                isIndeterminate = true
                indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.live_blue))
            }
        val progressBarLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        progressBarLayoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        progressBarLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        progressBarLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        circleProgressView.layoutParams = progressBarLayoutParams
        // The text view's topToBottom constraint refers to this id, so the spinner needs a real id
        // before that constraint can resolve.
        circleProgressView.id = View.generateViewId()
        clContainer.addView(circleProgressView)


        //底部显示文字
        tvTip = TextView(context).apply {
            text = "正在调起支付客户端..."
            textSize=15f
        }
        val tvLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // With both bottom and top (under the spinner) constrained, the text centers vertically in
        // the space between the spinner's bottom and the parent's bottom.
        tvLayoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        tvLayoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        tvLayoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        tvLayoutParams.topToBottom = circleProgressView.id
        tvTip.layoutParams = tvLayoutParams
        // These padding values are raw pixels, not dp.
        tvTip.setPadding(10, 0, 10, 0)
        clContainer.addView(tvTip)
        setContentView(clContainer)
        // The window is null-checked before styling; after setContentView a normal dialog has one.
        window?.let { window->
            //背景颜色
            window.setBackgroundDrawable(
                DrawableBuilder()
                    .solidColor(ContextCompat.getColor(window.context, R.color.live_white))
                    .strokeWidth(1.getDp())
                    .strokeColor(ContextCompat.getColor(window.context,R.color.base_progress_gray))
                    .cornerRadius(20).build()
            )

            //窗口大小
            val lp = window.attributes
            // The dialog is a fixed 120 by 100 dp box, and the MATCH_PARENT container fills that
            // box rather than the screen.
            lp.width = 120.getDp()
            lp.height = 100.getDp()
            window.attributes = lp
        }

    }


    fun setTips(tips: String) {
        tvTip   .text = tips
    }
}
