package com.baijiayun.liveuibase.base

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R

/**
 * The background of a control moved to with a TV remote: the given colour, framed in the
 * theme's product colour while focused.
 */
internal object FocusableDrawables {
    @JvmStatic
    fun get(context: Context, color: Int): Drawable {
        val radius = context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius)
        // The 4 px frame exists only in the focused state; both states share the fill and the
        // corner radius.
        val focused = DrawableBuilder().solidColor(color).cornerRadius(radius).strokeWidth(4)
                .strokeColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_live_product_color)).build()
        val normal = DrawableBuilder().solidColor(color).cornerRadius(radius).build()
        return StateListDrawable().apply {
            // Added first because a StateListDrawable takes the first state that matches, and the
            // empty set matches everything.
            addState(intArrayOf(android.R.attr.state_focused), focused)
            addState(intArrayOf(), normal)
        }
    }
}
