/*
 * Builds a plain popup whose only content is one text view with the points added, sized to wrap
 * that text, and shows it below an anchor view.
 */
package com.baijiayun.liveuibase.toolbox.bonuspoints

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.baijiayun.liveuibase.R

/**
 * "+N": the bonus points just given, over the button it shows at.
 */
class BonusPointsPopupWindow(context: Context, points: Int) : PopupWindow(context) {
    init {
        contentView = TextView(context).apply { text = context.getString(R.string.bjy_base_bonus_points_add, points) }
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    /**
     * Uses showAsDropDown's default placement, just below the anchor's bottom-left corner.
     */
    fun show(anchor: View) {
        showAsDropDown(anchor)
    }
}
