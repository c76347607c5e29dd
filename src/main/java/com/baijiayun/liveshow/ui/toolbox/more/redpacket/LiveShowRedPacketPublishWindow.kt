/*
 * Restyles the time selector of the base red packet publish window for the show theme. The base
 * class asks this subclass for the selector background, its layout params and its text colors. The
 * background is a state list with a 1dp stroke and 14dp corners. Height is fixed at 28dp, so 14dp
 * corners round each end fully into a pill.
 */
package com.baijiayun.liveshow.ui.toolbox.more.redpacket

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveshow.ui.R
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow

class LiveShowRedPacketPublishWindow(context: Context) : RedPacketPublishWindow(context) {
    override fun getTimeSelBg(): Drawable {
        // The selected state uses the theme's selected stroke color and the normal state a neutral
        // stroke; both share width and radius, so only the color changes on selection.
        return StateListDrawableBuilder().selected(
            DrawableBuilder()
                .strokeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.bjy_base_show_selected_color
                    )
                )
                .strokeWidth(1.dp)
                .cornerRadius(14.dp)
                .build()
        ).normal(
            DrawableBuilder()
                .cornerRadius(14.dp)
                .strokeColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_bg_stroke
                    )
                )
                .strokeWidth(1.dp)
                .build()
        ).build()
    }

    override fun getTimeSelLayoutParams(oldLayoutParams: ViewGroup.LayoutParams): ViewGroup.LayoutParams {
        // Mutates and returns the same params object, so the width and any other fields stay as
        // given and only the height changes.
        oldLayoutParams.height = 28.dp
        return oldLayoutParams
    }

    override fun getTimeSelTextBg(): ColorStateList {
        // Text colors come from the theme helper as a ColorStateList, letting the color change
        // with the view's state.
        return ThemeDataUtil.getColorSelectProduct2MainText(context)
    }
}
