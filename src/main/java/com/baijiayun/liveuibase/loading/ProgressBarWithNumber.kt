/*
 * Horizontal progress bar that draws its percentage, right-aligned and vertically centred, over
 * the bar.
 */
package com.baijiayun.liveuibase.loading

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * A horizontal progress bar with its percentage written at its right end.
 */
class ProgressBarWithNumber @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, 0, android.R.style.Widget_ProgressBar_Horizontal) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        // 12 sp converted to pixels.
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Whole percent rounded down: progress 37 of max 200 gives 18%, and max 0 shows 0%.
        val text = "${if (max > 0) progress * 100 / max else 0}%"
        // The baseline is placed so the text's middle sits at half the height; ascent is negative.
        canvas.drawText(text, width - paint.measureText(text), height / 2f - (paint.ascent() + paint.descent()) / 2, paint)
    }
}
