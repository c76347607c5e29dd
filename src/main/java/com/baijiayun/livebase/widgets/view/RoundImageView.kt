/*
 * Draws a filled circle behind the image: the circle's diameter equals the view's height and it is
 * centered horizontally, so on a view narrower than it is tall the circle runs past the left and
 * right edges. The paint color comes from the circle_background attribute in init and can be
 * replaced later through setCircleBackgroundColor. onDraw paints the circle first and then calls
 * super, so the image appears on top of it.
 */
package com.baijiayun.livebase.widgets.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.baijiayun.livebase.R

/*
* 圆形进度条
*/
class RoundImageView : AppCompatImageView {

    /**
     * Fixed at 1.0, so the sweep is always 360 degrees and every draw paints a full circle.
     */
    private val ratio = 1.0f // 进度占比
    private var cachedWidth = 0f
    private var cachedHeight = 0f
    /**
     * mPaint and oval are set in init, which the three-argument constructor calls, and every
     * constructor reaches that one, so both exist before any draw or color call.
     */
    private lateinit var mPaint: Paint
    private lateinit var oval: RectF

    /**
     * This delegates to the two-argument constructor, and that to the three-argument one, which reads the attributes.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defaultStyle: Int) : super(context, attrs, defaultStyle) {
        init(context, attrs)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        // A default of 0 means the attribute is absent or is not a resource reference, and the
        // paint then falls back to white.
        val color = typedArray.getResourceId(R.styleable.RoundImageView_circle_background, 0)
        typedArray.recycle()

        mPaint = Paint().apply {
            this.style = Paint.Style.FILL
            this.isAntiAlias = true  // 消除锯齿
            this.strokeWidth = 4f // 线宽
            this.color = if (color != 0) ContextCompat.getColor(context, color) else Color.WHITE
        }
        oval = RectF()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {


        val width = this.width.toFloat()
        val height = this.height.toFloat()

        // x holds the vertical center and y the horizontal one; with r = x the circle touches the
        // top and bottom edges, e.g. 200x100 gives the oval (50, 0, 150, 100).
        val x = height / 2
        val y = width / 2
        val r = x

        oval.set(y - r, x - r, y + r, x + r)

        // Because the paint style is FILL and the sweep is a full turn, the whole disk is filled;
        // -90 starts the arc at 12 o'clock.
        canvas.drawArc(oval, -90f, 360 * ratio, false, mPaint) // 根据进度画圆弧

        super.onDraw(canvas)

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        cachedWidth = this.measuredWidth.toFloat()
        cachedHeight = this.measuredWidth.toFloat()
    }

    /**
     * 设置进度条背景色
     */
    fun setCircleBackgroundColor(@ColorInt color: Int) {
        // No invalidate is issued here, so the new color appears at the next redraw.
        mPaint.setColor(color)
    }
}
