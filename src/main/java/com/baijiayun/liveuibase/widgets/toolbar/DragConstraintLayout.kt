/*
 * A ConstraintLayout that the user can drag by touch: onInterceptTouchEvent records the raw
 * pointer position on down, moves the view on each move, and on up takes the gesture only if a
 * drag happened, so taps still reach the children. The drag bounds come from screen metrics that
 * initScreenParam reads at construction and again on configuration change, or from the parent's
 * measured size when the BJYUserParentContainer attribute is set. After each applied move, the new
 * position is also written into MarginLayoutParams so the parent's next layout can place the view
 * there.
 */
package com.baijiayun.liveuibase.widgets.toolbar

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.WindowManager

import androidx.constraintlayout.widget.ConstraintLayout

import com.baijiayun.liveuibase.R

import kotlin.math.abs
import kotlin.math.max

/**
 * 可拖动的 ConstraintLayout
 */

class DragConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Bounds used to clamp drags, in pixels; in portrait, screenHeight excludes the status bar.
     */
    private var statusBarHeight = 0
    private var screenWidth = 0
    private var screenHeight = 0

    //判断是否移动过, 用于区分是否交给子view处理点击事件
    private var hasMove = false

    //记录上一次移动的坐标
    private var lastX = 0
    private var lastY = 0

    //        本次移动和上次移动的距离
    private var dx = 0
    private var dy = 0

    //是否用父容器判定界限
    private var useParentContainer = false

    //两次移动的坐标差值; 大于该值才刷新界面
    private val threshold = 50

    init {
        attrs?.apply {
            val ta = context.obtainStyledAttributes(this, R.styleable.BJYDragLayout)
            useParentContainer = ta.getBoolean(R.styleable.BJYDragLayout_BJYUserParentContainer, false)
            ta.recycle()
        }
        initScreenParam(context)
    }

    /**
     * A move is applied only if the larger of the horizontal and vertical offsets exceeds
     * threshold: moving 30 px right and 60 px down gives 60 > 50, so it passes. Once a move has
     * been applied in this gesture, hasMove lets every later move pass.
     */
    private fun checkNeedLayout(oldLeft: Int, newLeft: Int, oldTop: Int, newTop: Int): Boolean {
        val diff = max(abs(oldLeft - newLeft), abs(oldTop - newTop))
        return diff > threshold || hasMove
    }


    /**
     * Reads the display size from the window manager and the system status_bar_height dimension;
     * getIdentifier returns 0 when the dimension is not found, which leaves statusBarHeight
     * unchanged.
     */
    private fun initScreenParam(context: Context) {
        val dm = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        screenWidth = dm.widthPixels
        screenHeight = dm.heightPixels
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        // Only portrait subtracts the status bar: a 1920 px tall display with a 72 px bar gives
        // 1848.
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            screenHeight -= statusBarHeight
        }
    }

    /**
     * Re-reads the metrics so that a rotation swaps the bounds.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        initScreenParam(context)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {

        when (event.action) {

            MotionEvent.ACTION_DOWN -> {
                // A down resets the drag state and the anchor point; with useParentContainer, the
                // parent's measured size replaces the screen bounds for this gesture.
                hasMove = false
                lastX = event.rawX.toInt()
                lastY = event.rawY.toInt()
                if (useParentContainer && parent is ViewGroup) {
                    val parent = parent as ViewGroup
                    screenWidth = parent.measuredWidth
                    screenHeight = parent.measuredHeight
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Offsets are measured from the last applied position, not from the down point,
                // because lastX and lastY advance only when a move is applied.
                dx = event.rawX.toInt() - lastX
                dy = event.rawY.toInt() - lastY

                // Each clamp keeps the size fixed by moving the opposite edge: left -20 with width
                // 200 becomes 0..200. The right and bottom checks run after left and top, so when
                // the view is larger than the bounds the right or bottom edge decides.
                var leftMargin = left + dx
                var topMargin = top + dy
                var rightMargin = right + dx
                var bottomMargin = bottom + dy
                if (leftMargin < 0) {
                    leftMargin = 0
                    rightMargin = width
                }
                if (rightMargin > screenWidth) {
                    rightMargin = screenWidth
                    leftMargin = rightMargin - width
                }
                if (topMargin < 0) {
                    topMargin = 0
                    bottomMargin = height
                }
                if (bottomMargin > screenHeight) {
                    bottomMargin = screenHeight
                    topMargin = screenHeight - height
                }
                // layout() moves the view at once; the margins record the same position, with the
                // right and bottom margins measured from the far edges of the bounds.
                if (checkNeedLayout(left, leftMargin, top, topMargin)) {
                    layout(leftMargin, topMargin, rightMargin, bottomMargin)
                    if (layoutParams is MarginLayoutParams) {
                        (layoutParams as MarginLayoutParams).let {
                            it.leftMargin = leftMargin
                            it.topMargin = topMargin
                            it.rightMargin = screenWidth - rightMargin
                            it.bottomMargin = screenHeight - bottomMargin
                        }
                    }
                    lastX = event.rawX.toInt()
                    lastY = event.rawY.toInt()
                    hasMove = true
                }
            }

            // Returning true on up after a drag intercepts the release, so the children do not
            // treat the drag as a click; otherwise the event falls through to the default
            // handling.
            MotionEvent.ACTION_UP -> {
                return hasMove
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
