/*
 * FrameLayout that splits its area into cells for one to four children and ignores any other
 * count. onMeasure takes its own size from the incoming specs, then measures each child with an
 * AT_MOST spec the size of its cell. onLayout places the children in the same cells by index, so
 * the two methods must keep matching grids. With zero or more than four children, no child is
 * measured or laid out.
 */
package com.baijiayun.liveshow.ui.mainvideopanel

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class VideoLayer : FrameLayout {
    @JvmOverloads
    constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyleAttr: Int,
            defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    // Arranges one to four children in halves / quarters of the available area
    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Bounds are in this view's own coordinates. Padding is subtracted here, but the cell
        // widths and heights below are halves of the full size.
        val parentTop = paddingTop
        val parentBottom = bottom - top - paddingBottom
        val parentLeft = paddingStart
        val parentRight = right - left - paddingEnd

        val count = childCount
        if (count == 1) {
            getChildAt(0).layout(parentLeft, parentTop, parentRight, parentBottom)
        } else if (count == 2) {
            // Two children sit side by side. With width 1000 and no padding, index 0 gets 0..500
            // and index 1 gets 500..1000, both at full height.
            for (index in 0 until count) {
                val width = (right - left) / 2
                val start = parentLeft + (index % 2) * width
                getChildAt(index).layout(start, parentTop, start + width, parentBottom)
            }
        } else if (count == 3) {
            for (index in 0 until count) {
                val child = getChildAt(index)
                // Index 0 fills the left half at full height. Indexes 1 and 2 stack in the right
                // half, because index / 2 gives row 0 for 1 and row 1 for 2.
                if (index == 0) {
                    child.layout(parentLeft, parentTop, parentLeft + (right - left) / 2, parentBottom)
                } else {
                    val width = (right - left) / 2
                    val height = (bottom - top) / 2
                    val start = parentLeft + width
                    // This local top shadows the parameter only inside the loop body, so the
                    // height computed above still uses the parameter on every pass.
                    val top = parentTop + (index / 2) * height
                    child.layout(start, top, start + width, top + height)
                }
            }
        } else if (count == 4) {
            for (index in 0 until count) {
                val width = (right - left) / 2
                val height = (bottom - top) / 2
                // index % 2 picks the column and index / 2 the row. With 1000 by 600 and no
                // padding, index 3 gets 500..1000 by 300..600.
                val start = parentLeft + (index % 2) * width
                val top = parentTop + (index / 2) * height
                getChildAt(index).layout(start, top, start + width, top + height)
            }
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // The view takes the spec sizes as given, whatever the spec mode.
        setMeasuredDimension(width, height)

        val count = childCount
        if (count == 1) {
            val childWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
            val childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            getChildAt(0).measure(childWidth, childHeight)
        } else if (count == 2) {
            val childWidth = MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.AT_MOST)
            val childHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            for (index in 0 until count) {
                getChildAt(index).measure(childWidth, childHeight)
            }
        } else if (count == 3) {
            // The first child may use half the width at full height, and the other two get a
            // quarter cell each, matching onLayout.
            val w1 = MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.AT_MOST)
            val h1 = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
            val w2 = MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.AT_MOST)
            val h2 = MeasureSpec.makeMeasureSpec(height / 2, MeasureSpec.AT_MOST)
            for (index in 0 until count) {
                val child: View = getChildAt(index)
                if (index == 0) {
                    child.measure(w1, h1)
                } else {
                    child.measure(w2, h2)
                }
            }
        } else if (count == 4) {
            val childWidth = MeasureSpec.makeMeasureSpec(width / 2, MeasureSpec.AT_MOST)
            val childHeight = MeasureSpec.makeMeasureSpec(height / 2, MeasureSpec.AT_MOST)
            for (index in 0 until count) {
                getChildAt(index).measure(childWidth, childHeight)
            }
        }
    }
}
