/*
 * Draws a span's text over a filled rounded rectangle and widens the run by one radius on each
 * side. getSize stores the width that draw later uses for the rectangle, so draw depends on
 * getSize having run first.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

class RadiusBackgroundSpan : ReplacementSpan {
    private var mColor: Int = 0 /*背景色*/
    private var mTextColor: Int = 0 /*文字颜色*/
    private var mRadius: Int = 0 /*矩形的圆角半径*/
    private var mSize: Int = 0

    constructor(color: Int, radius: Int) {
        mColor = color
        mRadius = radius
    }

    constructor(color: Int, textColor: Int, radius: Int) {
        mColor = color
        mTextColor = textColor
        mRadius = radius
    }

    /**
     * Example: text 40 px wide with radius 8 gives 56.
     */
    override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        mSize = paint.measureText(text, start, end).toInt() + 2 * mRadius
        return mSize
    }

    override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val oldColor = paint.color
        paint.color = mColor
        paint.isAntiAlias = true

        // The box reaches 6 px above the ascent and 6 px below the descent.
        val rect = RectF(x, y + paint.ascent() - 6, x + mSize.toFloat(), y + 6 + paint.descent())
        canvas.drawRoundRect(rect, mRadius.toFloat(), mRadius.toFloat(), paint)

        // A text color of 0, as the two-argument constructor leaves it, keeps the paint's own
        // color.
        if (mTextColor == 0) {
            paint.color = oldColor
        } else {
            paint.color = mTextColor
        }
        // The text starts one radius in from the box's left edge.
        canvas.drawText(text, start, end, x + mRadius.toFloat(), y.toFloat(), paint)
    }
}
