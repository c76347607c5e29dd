/*
 * Clips the image to a rounded rectangle that is rebuilt on each draw from an eight-value radius
 * array. Only the two top corners can be set; the bottom corners stay 0, which means square.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image with rounded top corners (each corner's radius in pixels).
 */
class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    /**
     * Holds an x and y radius for each corner, clockwise from top-left: top-left, top-right,
     * bottom-right, bottom-left.
     */
    private val radii = FloatArray(8)
    private val path = Path()

    fun setLeftTopRadius(radius: Int) = setCorner(0, radius)

    fun setRightTopRadius(radius: Int) = setCorner(1, radius)

    private fun setCorner(corner: Int, radius: Int) {
        // Corner n fills indices 2n and 2n+1; for example, top-right (1) sets radii[2] and
        // radii[3].
        radii[corner * 2] = radius.toFloat()
        radii[corner * 2 + 1] = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        path.reset()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radii, Path.Direction.CW)
        // save and restore keep the clip from affecting anything drawn after this view.
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
