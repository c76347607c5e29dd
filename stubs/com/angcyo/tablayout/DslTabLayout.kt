// Stand-in for DslTabLayout (com.angcyo.tablayout; no registry serves it), written from the app's
// callers: a row of tab views (added in code) of which one is selected, by a tap or
// setCurrentItem; the selected tab's text takes the select colour, bold and the larger size, and
// an indicator is drawn under it. observeIndexChange tells of each change.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

open class DslTabLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val tabIndicator = DslTabIndicator()

    private val config = DslTabLayoutConfig()

    /** Every tab gets the same width. */
    var itemIsEquWidth = false

    var drawIndicator = true

    var currentItemIndex = -1
        private set

    private var onIndexChange: ((fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit)? = null

    /** Told of each selection too, beside observeIndexChange (the ViewPager2 link). */
    internal val selectionListeners = ArrayList<(toIndex: Int, fromUser: Boolean) -> Unit>()

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun setTabLayoutConfig(block: DslTabLayoutConfig.() -> Unit) {
        config.block()
        updateTabs()
    }

    fun observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
        onIndexChange = action
    }

    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        updateTabs()
        invalidate()
        selectionListeners.forEach { it(index, fromUser) }
        if (notify) onIndexChange?.invoke(from, index, from == index, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (itemIsEquWidth) (child.layoutParams as LinearLayout.LayoutParams).apply { width = 0; weight = 1f }
        child.setOnClickListener { setCurrentItem(indexOfChild(it), fromUser = true) }
        updateTabs()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The default tab is selected when the tabs are first laid out, unless one was chosen before.
        if (currentItemIndex < 0 && childCount > config.tabDefaultIndex) setCurrentItem(config.tabDefaultIndex)
    }

    private fun updateTabs() {
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val selected = i == currentItemIndex
            child.isSelected = selected
            if (child is TextView) {
                child.setTextColor(if (selected) config.tabSelectColor else config.tabDeselectColor)
                if (config.tabEnableTextBold) child.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
                val size = if (selected) config.tabTextMaxSize else config.tabTextMinSize
                if (size > 0) child.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tab = getChildAt(currentItemIndex) ?: return
        if (!drawIndicator || tabIndicator.indicatorStyle == DslTabIndicator.INDICATOR_STYLE_NONE) return
        val drawable = tabIndicator.indicatorDrawable ?: ColorDrawable(config.tabSelectColor)
        val bottom = height + tabIndicator.indicatorYOffset
        val inset = -tabIndicator.indicatorWidthOffset / 2
        drawable.setBounds(tab.left + inset, bottom - tabIndicator.indicatorHeight, tab.right - inset, bottom)
        drawable.draw(canvas)
    }

    class LayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height)
}

/** How the tabs' text looks, selected and not. */
class DslTabLayoutConfig {
    var tabDefaultIndex = 0
    var tabSelectColor = Color.BLACK
    var tabDeselectColor = Color.GRAY
    var tabEnableTextBold = false
    /** Text sizes in px, of the selected tab and of the others (0 keeps the view's). */
    var tabTextMaxSize = 0f
    var tabTextMinSize = 0f
}

/** The bar under the selected tab. */
class DslTabIndicator {
    var indicatorDrawable: Drawable? = null
    var indicatorHeight = 4
    var indicatorStyle = INDICATOR_STYLE_BOTTOM
    /** Moves the bar up (negative) or down from the layout's bottom, in px. */
    var indicatorYOffset = 0
    /** Widens (positive) or narrows the bar against its tab's width, in px. */
    var indicatorWidthOffset = 0

    companion object {
        const val INDICATOR_STYLE_NONE = 0
        const val INDICATOR_STYLE_BOTTOM = 2
    }
}
