/*
 * Lets a RelativeLayout grow taller than the height it was offered when its children need more.
 * onMeasure measures each child, sums their heights as if they were stacked, and remeasures itself
 * with exactly that sum if it exceeds the offered size; otherwise it measures normally.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

/**
 * 高度自适应的RelativeLayout
 */
class AdaptiveHeightView : RelativeLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableHeight = MeasureSpec.getSize(heightMeasureSpec)
        val childCount = childCount
        var childrenHeight = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            childrenHeight += childView.measuredHeight
        }
        // Example: 300 px offered and children of 200 and 150 give 350, so the layout is forced to
        // exactly 350 px; child margins are not counted.
        if (availableHeight < childrenHeight) { //childView的高度>父布局的可用高度
            super.onMeasure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(childrenHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
