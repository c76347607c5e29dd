/*
 * Draws a circular countdown: a filled gray circle, a red arc starting at the top whose sweep
 * shrinks as remaining time falls relative to the total, and the remaining time as a whole number
 * in the center. Each call to setCurrentCountDownTime stores the time and requests a redraw. The
 * geometry fields are lazy, so each is computed once on first use, normally in onDraw after layout
 * has set the size.
 */
package com.privorix.jbsd.cc.ui.splash

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.solrebex.libbase.utils.spToPx
import kotlin.math.abs
import kotlin.math.min
import app.theme.ColorPalette

/**
 * 圆形倒计时
 */
class SplashCountdownRoundView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    private val circlePaint: Paint by lazy {
        Paint().apply {
            color = ColorPalette.grayMedium
            isAntiAlias = true
        }
    } // 圆圈
    private val arcPaint: Paint by lazy {
        Paint().apply {
            color = ColorPalette.red
            strokeWidth = 10f
            style = Paint.Style.STROKE
            isAntiAlias = true
        }
    } // 弧线
    private val textPaint: Paint by lazy {
        Paint().apply {
            color = ColorPalette.textPrimary
            textSize = 16.spToPx()
            isAntiAlias = true
        }
    } // 文字
    private val centerX: Float by lazy { width / 2f } // 中心点
    private val centerY: Float by lazy { height / 2f } // 中心点
    private val radius: Float by lazy { min(width, height) / 2f } // 设置为View的宽高中较小的值的一半
    private val arcRectF: RectF by lazy {
        // The 5px inset is half the 10f stroke width, so the arc's outer edge stays inside the
        // view.
        RectF(5f, 5f, width - 5f, height - 5f) // 指定了弧线的边界范围
    }
    private val textHeight: Float by lazy { abs(textPaint.ascent() + textPaint.descent()) }//ascent是基线上端的距离，descent是基线下端的距离，都是相对于baseline的偏移量。

    private var totalTime: Float = 0f // 总时间
    private var remainingTime: Float = 0f // 剩余时间

    /**
     * Sweep angle is 360 / totalTime * remainingTime, drawn from 270° (top); e.g. total 5 and
     * remaining 3 gives 216°.
     */
    override fun onDraw(canvas: Canvas) {
        // 中间的圆圈
        canvas.drawCircle(centerX, centerY, radius, circlePaint)

        // 弧线
        canvas.drawArc(arcRectF, 270F, 360 / totalTime * remainingTime, false, arcPaint)

        // 中间的文字
        val measureText = textPaint.measureText(remainingTime.toInt().toString())
        // Shifting the baseline down by half the glyph height centers the digits vertically on
        // centerY.
        canvas.drawText(remainingTime.toInt().toString(), centerX - measureText / 2f, centerY + textHeight / 2f, textPaint)
    }

    /**
     * The first call with a non-zero value becomes the total, and later calls only change the
     * remaining time.
     */
    fun setCurrentCountDownTime(currentTime: Float) {
        if (totalTime == 0f) {
            totalTime = currentTime
        }
        remainingTime = currentTime
        invalidate()
    }
}
