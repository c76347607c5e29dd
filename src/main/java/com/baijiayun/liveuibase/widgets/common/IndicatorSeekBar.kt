/*
 * While enabled, draws the seek bar itself as a track, a thumb and the progress number above the
 * thumb. onMeasure and onDraw both measure the progress text into textRect, and its height pushes
 * the track and thumb down to leave room for the number. onDraw must draw the thumb before the
 * text, because drawText centres on and sizes from the thumb bounds that drawThumb sets. When
 * disabled, the stock measuring and drawing are used.
 */
package com.baijiayun.liveuibase.widgets.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R

class IndicatorSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr) {
    private var maxHeightF = 0f
    private var maxWidthF = 0f
    private var minHeightF = 0f
    private var minWidthF = 0f
    /**
     * Fixed lower bound for the text size. The upper bound is reset to 4/7 of the thumb width
     * whenever the text is drawn or resized.
     */
    private var minTextSizePx: Float = 30f
    private var maxTextSizePx: Float = 100f
    private var progressText = "0"
    private val textRect: Rect = Rect()
    /**
     * Built lazily on first use, after init has set textSizePx from the attributes.
     */
    private val paint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.bjy_live_product_blue)
            textSize = textSizePx
            isFakeBoldText = true
            isAntiAlias = true
        }
    }
    internal var textSizePx: Float = 30f

    init {
        init(context, attrs)
    }

    private fun drawText(canvas: Canvas?) {
        canvas ?: return
        canvas.save()
        val bound = thumb.bounds
        val centerX = bound.centerX()
        val textWidth = textRect.width()
        // Keeps the measured text width but centres it on the thumb.
        textRect.left = centerX - textWidth / 2
        textRect.right = centerX + textWidth / 2

        // Example: a thumb 42 px wide caps the text at 24 px, and the 30 px floor wins because the
        // cap falls below it.
        maxTextSizePx = thumb.bounds
                .width() / 7f * 4
        paint.setTextSize(minTextSizePx.coerceAtLeast(
                paint.getTextSize().coerceAtMost(maxTextSizePx)
        ))
        // The baseline sits at the text height, so the digits fill the band that drawTrack and
        // drawThumb leave free at the top.
        canvas.drawText(progressText,
                textRect.left * 1f,
                textRect.height() * 1f,
                paint
        )
        canvas.restore()
    }

    private fun drawThumb(canvas: Canvas?) {
        canvas ?: return
        canvas.save()
        val thumb = thumb
        // The thumb band is at most maxHeightF and never more than the content height left under
        // the text.
        val maxThumbHeight: Int = maxHeightF.toInt().coerceAtMost(
                canvas.height - paddingTop - paddingBottom - textRect.height()
        )
        val height = thumb.intrinsicHeight

        // A thumb taller than the band starts right under the text, and a shorter one is centred
        // in it. For example, band 48, thumb 32 and text 20 give dy 28.
        val dy =
                if (height > maxThumbHeight) {
                    textRect.height()
                } else {
                    (maxThumbHeight - height) / 2 + textRect.height()
                }

        val thumbWidth = thumb.intrinsicWidth
        val factor = progress * 1f / max

        // Scaling the width less the paddings and thumb width keeps the thumb inside the track at both ends of the range.
        val left =
                factor * (canvas.width - paddingLeft - paddingRight - thumbWidth) + paddingLeft

        // Example: width 400, paddings of 10, thumb 30 and progress 50 of 100 give left 0.5 * 350
        // + 10 = 185.
        thumb.setBounds(left
                .toInt(),
                dy, (left + thumbWidth).toInt(), dy + height)
        thumb.draw(canvas)
        canvas.restore()
    }

    private fun drawTrack(canvas: Canvas?) {
        canvas ?: return
        canvas.save()
        val progressDrawable = progressDrawable ?: indeterminateDrawable

        val thumb = thumb
        val maxDrawHeight: Int = maxHeightF.toInt().coerceAtMost(
                canvas.height - paddingTop - paddingBottom - textRect.height()
        )

        val height = thumb.intrinsicHeight
        val thumbWidth = thumb.intrinsicWidth

        // When the thumb is taller than the band, the track moves down by half the excess so it
        // stays centred on the thumb.
        val dy =
                if (height > maxDrawHeight) {
                    (height - maxDrawHeight) / 2 + textRect.height()
                } else {
                    textRect.height()
                }

        // Starting half a thumb in and spanning the width less the paddings and the thumb width
        // makes the track run from the thumb's centre at 0 to its centre at max.
        val left = paddingLeft + (thumbWidth / 2)
        progressDrawable.setBounds(
                left, dy, canvas.width - paddingLeft - paddingRight - thumbWidth + left, maxDrawHeight + dy
        )
        progressDrawable.draw(canvas)
        canvas.restore()
    }

    /**
     * Size limits default to 24 and 48 px. The text size is clamped to between 30 px and the
     * initial 100 px cap.
     */
    private fun init(context: Context, attr: AttributeSet?) {
        val typeArray = context.obtainStyledAttributes(attr, R.styleable.IndicatorSeekBar)
        minWidthF = typeArray.getDimensionPixelSize(
                R.styleable.IndicatorSeekBar_android_minWidth,
                24
        ) * 1f
        maxWidthF = typeArray.getDimensionPixelSize(
                R.styleable.IndicatorSeekBar_android_maxWidth,
                48
        ) * 1f
        minHeightF = typeArray.getDimensionPixelSize(
                R.styleable.IndicatorSeekBar_android_minHeight,
                24
        ) * 1f
        maxHeightF = typeArray.getDimensionPixelSize(
                R.styleable.IndicatorSeekBar_android_maxHeight,
                48
        ) * 1f
        textSizePx = minTextSizePx.coerceAtLeast(
                typeArray.getDimension(R.styleable.IndicatorSeekBar_progress_text_size, 30f).coerceAtMost(maxTextSizePx)
        )
        typeArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (isEnabled) {
            progressText = progress.toString()
            paint.getTextBounds(progressText, 0, progressText.length, textRect)
            drawTrack(canvas)
            drawThumb(canvas)
            drawText(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (isEnabled) {
            val dw: Int
            var dh = 0
            val drawable = progressDrawable ?: indeterminateDrawable
            val thumbHeight = if (thumb == null) 0 else thumb.intrinsicHeight
            if (drawable != null) {
                // Both sizes are clamped into minHeightF..maxHeightF, and the height is also
                // raised to the thumb height. Example: a drawable 4 high, limits 24..48, thumb 32,
                // no padding and text 20 give 52.
                dw = minHeightF.coerceAtLeast(
                        maxHeightF.coerceAtMost(
                                drawable.intrinsicWidth * 1f
                        )
                ).toInt()
                dh = thumbHeight.coerceAtLeast(
                        minHeightF.coerceAtLeast(
                                maxHeightF.coerceAtMost(drawable.intrinsicHeight * 1f)
                        ).toInt()
                )
            } else {
                dw = 0
            }
            dh += paddingTop + paddingBottom

            progressText = progress.toString()
            paint.getTextBounds(progressText, 0, progressText.length, textRect)
            dh += textRect.height()
            setMeasuredDimension(
                    resolveSizeAndState(dw + paddingLeft + paddingRight, widthMeasureSpec, 0),
                    resolveSizeAndState(dh, heightMeasureSpec, 0)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * Takes effect at the next measure or draw; no layout is requested here.
     */
    fun setMaxHeightF(maxHeightF: Float) {
        this.maxHeightF = maxHeightF
    }

    fun setMinHeightF(minHeightF: Float) {
        this.minHeightF = minHeightF
    }

    /**
     * The size is given in sp and clamped as in drawText. If the thumb bounds are still empty, the
     * cap is 0 and 30 px wins. requestLayout follows because the text height is part of the
     * measured height.
     */
    fun setTextSize(textsize: Float) {
        maxTextSizePx = thumb.bounds
                .width() / 7f * 4
        textSizePx = minTextSizePx.coerceAtLeast(
                (DisplayUtils.sp2px(
                        context, textsize
                ) * 1f).coerceAtMost(
                        maxTextSizePx
                )
        )
        paint.setTextSize(textSizePx)

        requestLayout()
    }
}
