/*
 * Draws the drawable with its middle on the middle of the font's ascent and descent, not on the
 * baseline.
 */
package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * A picture in a line of text, centred on the text's height.
 */
class CenterImageSpan(drawable: Drawable, verticalAlignment: Int) : ImageSpan(drawable, verticalAlignment) {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        val fm = paint.fontMetricsInt
        // E.g. baseline y=100, ascent -40, descent 10, drawable height 20: 100 + (-30)/2 - 10 =
        // 75, so it spans 75 to 95 around the text's middle, 85.
        val transY = y + (fm.descent + fm.ascent) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
