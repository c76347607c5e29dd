package com.baijiayun.liveuibase.widgets.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills as a progress (0 to 100) grows, e.g. while a writing board connects.
 */
class ProgressCircleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = 0xFF1795FF.toInt()
    }
    private val bounds = RectF()

    var progress = 0
        set(value) {
            // Values outside 0..100 are clamped, so setRatio(1.5f) draws a full ring.
            field = value.coerceIn(0, 100)
            invalidate()
        }

    /** Fills the share of the ring (0 to 1). */
    fun setRatio(ratio: Float) {
        // toInt truncates: 0.999 gives 99.
        progress = (ratio * 100).toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Inset by the stroke width so the stroke is not clipped at the view's edges.
        bounds.set(paint.strokeWidth, paint.strokeWidth, width - paint.strokeWidth, height - paint.strokeWidth)
        // Starts at 12 o'clock (-90°) and runs clockwise; progress 25 sweeps 90°.
        canvas.drawArc(bounds, -90f, 360f * progress / 100, false, paint)
    }
}
