/*
 * Configures a tab layout with equal-width tabs, theme colors for selected and deselected labels,
 * and indicator style 0. createTabView builds centered 11 sp text tabs to add to it.
 */
package com.solrebex.libcommonres.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import app.theme.ColorPalette
import com.angcyo.tablayout.DslTabLayout

class CommonFirstCategoryDslTabLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : DslTabLayout(context, attrs) {

    init {
        setTabLayoutConfig {
            itemIsEquWidth = true
            // 标签配色
            tabDeselectColor = ColorPalette.textTertiary
            tabSelectColor = ColorPalette.primary
            tabIndicator.indicatorStyle = 0
        }
    }

    fun createTabView(name: String, tag: String): TextView {
        return TextView(context).apply {
            text = name
            textSize = 11f
            gravity = Gravity.CENTER
            // The tag argument becomes the view's tag, separate from the displayed name.
            this.tag = tag
        }
    }
}
