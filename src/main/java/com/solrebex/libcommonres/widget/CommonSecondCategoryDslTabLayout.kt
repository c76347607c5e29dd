/*
 * Configures a tab layout that starts on the first tab, draws a line indicator from
 * common_tab_indicator_line, and shows bold labels whose text size ranges from 14 to 17 sp.
 * createTabView builds bottom-aligned text tabs, each with its own spacing.
 */
package com.solrebex.libcommonres.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.angcyo.tablayout.DslTabLayout
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libbase.utils.spToPx
import com.solrebex.libcommonres.R

class CommonSecondCategoryDslTabLayout constructor(
    context: Context,
    attrs: AttributeSet?
) : DslTabLayout(context, attrs) {

    init {
        setTabLayoutConfig {
            tabDefaultIndex = 0
            drawIndicator = true
            // 标签文字样式
            tabEnableTextBold = true
            // Both sizes are converted from sp to pixels and then passed to the config as floats.
            tabTextMaxSize = (17.spToPx()).toFloat()
            tabTextMinSize = (14.spToPx()).toFloat()
            tabIndicator.indicatorDrawable = ContextCompat.getDrawable(context, R.drawable.common_tab_indicator_line)
            tabIndicator.indicatorHeight = 2.dpToPx()
            tabIndicator.indicatorStyle = 2
            // The 2 dp indicator is shifted by -10 dp on the y axis.
            tabIndicator.indicatorYOffset = (-10).dpToPx()
        }
    }

    fun createTabView(name: String, tag: String): TextView {
        return TextView(context).apply {
            text = name
            gravity = Gravity.BOTTOM
            this.tag = tag

            // Tab layout params give each tab 10 dp on both sides and 3 dp below, while the
            // gravity keeps the text at the bottom of the tab.
            layoutParams = DslTabLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also {
                it.bottomMargin = 3.dpToPx()
                it.marginStart = 10.dpToPx()
                it.marginEnd = 10.dpToPx()
            }

        }
    }
}
