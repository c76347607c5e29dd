/*
 * Draws a two-sided vote bar whose seam follows the ratio of left to right votes, with each side's
 * count drawn at its outer end. setPKData formats the counts, places the seam for the current
 * width, rebuilds the gradients and clip rects, and invalidates; onSizeChanged stores the size and
 * reruns it with the stored counts. onDraw fills each rounded rect clipped to its unrounded share,
 * then draws the left text from the left edge and the right text against the right edge,
 * ellipsizing either one when it outgrows its slot.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.liveuibase.R

class PKView : View {

    private lateinit var paint: Paint
    private lateinit var textPaint: TextPaint
    /**
     * Zero until onSizeChanged; onDraw draws nothing while either is zero.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * -1 means no data yet; it also counts as the zero-vote case in setPKData.
     */
    private var leftVoteCount = -1
    private var rightVoteCount = -1

    private var leftShader: LinearGradient? = null  //左边投票进度条颜色
    private var rightShader: LinearGradient? = null //右边投票进度条颜色
    private val leftRect = RectF()  //左边投票进度条显示正方形
    private val rightRect = RectF()//右边投票进度条显示正方形

    private val leftClipRectF = RectF()//左边进度条裁切大小 （裁切圆角)
    private val rightClipRectF = RectF()//右边进度条裁切大小

    /**
     * Minimum span reserved for each side's count text; the clamp in setPKData keeps the left bar
     * at least twice this wide.
     */
    private val textWidth = 45.dp//显示文字长度
    private val textMargin = 8f.dp//文字边界留白
    private val radiusCorner = 4f.dp

    private var leftCountText: String = ""
    private var rightCountText: String = ""

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        paint = Paint()
        paint.isAntiAlias = true
        textPaint = TextPaint()
        textPaint.color = Color.WHITE
        textPaint.textSize = 14f.dp.toFloat()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mWidth <= 0 || mHeight <= 0) {
            return
        }
        //绘制左边蓝色部分
        if (leftShader != null) {
            paint.shader = leftShader
            canvas.run {
                save()
                // The clip ends radiusCorner before the rect's extended inner edge, so only the
                // outer corners show rounded.
                clipRect(leftClipRectF)
                drawRoundRect(leftRect, radiusCorner, radiusCorner, paint)
                restore()
            }

        }

        //绘制右边部分
        if (rightShader != null) {
            paint.shader = rightShader
            canvas.run {
                save()
                clipRect(rightClipRectF)
                drawRoundRect(rightRect, radiusCorner, radiusCorner, paint)
                restore()
            }
        }


        //绘制文字（剧中）
        val textCenterY =
            leftRect.centerY() - (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top) / 2 - textPaint.fontMetrics.top
        //文字宽度超过最大宽度，进行省略号处理
        if (textPaint.measureText(leftCountText) > textWidth - textMargin) {
            // Text wider than textWidth - textMargin (37dp with these values) is cut with an
            // ellipsis; drawing starts textMargin from the left edge.
            val showText = TextUtils.ellipsize(
                leftCountText,
                textPaint,
                textWidth - textMargin,
                TextUtils.TruncateAt.END
            ).toString()
            // The baseline textCenterY = centerY - height / 2 - top centres the font box, from top
            // to bottom, on the bar's middle.
            canvas.drawText(showText, textMargin, textCenterY, textPaint)
        } else {
            canvas.drawText(leftCountText, textMargin, textCenterY, textPaint)
        }

        //处理右边文字
        val textCenterXRight: Float =
            mWidth - textMargin - textPaint.measureText(rightCountText)
        if (textPaint.measureText(rightCountText) > textWidth - textMargin) {
            val showText = TextUtils.ellipsize(
                rightCountText,
                textPaint,
                textWidth - textMargin,
                TextUtils.TruncateAt.END
            ).toString()
            // The x is recomputed from the shortened text so that it still ends textMargin before
            // the right edge.
            val textCenterXShowRightText: Float =
                mWidth - textMargin - textPaint.measureText(showText)
            canvas.drawText(showText, textCenterXShowRightText, textCenterY, textPaint)
        } else {
            canvas.drawText(rightCountText, textCenterXRight, textCenterY, textPaint)
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = w
        mHeight = h


        // Only left, top and bottom are set here; the right edges come from setPKData.
        leftRect.apply {
            left = 0f
            top = 0f
            bottom = mHeight.toFloat()
        }
        rightRect.apply {
            top = leftRect.top
            bottom = leftRect.bottom
        }

        // The bars are split again for the new width.
        setPKData(leftVoteCount, rightVoteCount)
    }


    /**
     *@param leftVoteCount 左边票数
     * @param rightVoteCount 右边票数
     */
    fun setPKData(leftVoteCount: Int, rightVoteCount: Int) {

        leftCountText = context.getString(R.string.bjy_base_pk_vote_count, leftVoteCount)
        rightCountText = context.getString(R.string.bjy_base_pk_vote_count, rightVoteCount)


        this.leftVoteCount = leftVoteCount
        this.rightVoteCount = rightVoteCount

        // With no positive votes on either side, the seam sits at mWidth / 2, because right adds
        // textWidth back.
        val leftWidth = if (leftVoteCount <= 0 && rightVoteCount <= 0) {
            mWidth / 2 - textWidth
        } else {
            // Otherwise the left share of the width that remains after two text slots is used:
            // width 300 and textWidth 45 with votes 3 and 1 give 0.75 × 210 = 157, so the seam is
            // at 202.
            var tempRes =
                (leftVoteCount * 1.0f / (leftVoteCount + rightVoteCount) * (mWidth - textWidth * 2)).toInt()
            //取值范围控制
            if (tempRes < textWidth) {
                tempRes = textWidth
            }
            tempRes
        }
        val right = (leftWidth + textWidth).toFloat()//正方形右边坐标


        //更新矩形位置
        leftRect.right = right

        // Both edges are reassigned on every call, so the radiusCorner extension from the last
        // call does not pile up.
        rightRect.apply {
            left = leftRect.right
            this.right = mWidth.toFloat()
        }

        //设置颜色区域
        leftShader = LinearGradient(
            leftRect.left, leftRect.top, leftRect.right, leftRect.bottom,
            Color.parseColor("#FFAE38F6"),
            Color.parseColor("#FF1e5eff"),
            Shader.TileMode.CLAMP
        )
        // Both gradients run corner to corner across their own rect, so they are rebuilt whenever
        // the seam moves.
        rightShader = LinearGradient(
            rightRect.left, rightRect.top, rightRect.right, rightRect.bottom,
            Color.parseColor("#FFF7CA63"),
            Color.parseColor("#FFEA4874"),
            Shader.TileMode.CLAMP
        )


        //矩形更新
        leftClipRectF.set(leftRect.left, leftRect.top, leftRect.right, leftRect.bottom)
        // The clip rects take the bounds before the radius extension below.
        rightClipRectF.set(rightRect.left, rightRect.top, rightRect.right, rightRect.bottom)

        // Each rect reaches radiusCorner into the other side, where its clip trims it, so the seam
        // is a straight edge while the outer corners stay round.
        leftRect.right += radiusCorner
        rightRect.left -= radiusCorner


        invalidate()
    }

}
