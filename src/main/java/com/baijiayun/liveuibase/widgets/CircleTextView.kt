/*
 * Draws the circle before super.onDraw, so the centred white text is painted on top of it.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * A short text (a group's initial) in white on a filled circle.
 */
class CircleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    /**
     * The paint is made once and reused on every draw.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1795FF") }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    override fun onDraw(canvas: Canvas) {
        // The radius is half the shorter side. For example, a 40×30 view gets a circle of radius
        // 15 centred at (20, 15).
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
        super.onDraw(canvas)
    }
}
