package com.baijiayun.liveshow.ui.view.clearscreen

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * The live-show room's overlay (chat, menus, header): a swipe to the end clears it off the
 * video, a swipe back brings it again, while dragging is enabled.
 */
class ClearScreenLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var dragEnabled = true
    private var downX = 0f
    private var cleared = false
    private var clearListener: ((Boolean) -> Unit)? = null

    fun enableDrag(enable: Boolean) {
        dragEnabled = enable
    }

    fun setOnClearListener(listener: (cleared: Boolean) -> Unit) {
        clearListener = listener
    }

    /** Clears the overlay off the video, or brings it back. */
    fun setCleared(cleared: Boolean) {
        this.cleared = cleared
        // Children move one full width toward the end, off the video. Before layout, width is 0
        // and nothing moves.
        for (i in 0 until childCount) getChildAt(i).translationX = if (cleared) width.toFloat() else 0f
        // The listener is told even when the state didn't change.
        clearListener?.invoke(cleared)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While disabled, children get every touch.
        if (!dragEnabled) return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            // The gesture is taken from the children once a horizontal move exceeds SLOP. Vertical
            // movement isn't checked.
            MotionEvent.ACTION_MOVE -> return abs(ev.x - downX) > SLOP
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!dragEnabled) return false
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            val dx = event.x - downX
            // Measured from the gesture's down point. A swipe toward the end clears, and one back
            // restores.
            if (dx > SLOP && !cleared) setCleared(true)
            else if (dx < -SLOP && cleared) setCleared(false)
        }
        // While enabled, every event reaching here is consumed.
        return true
    }

    companion object {
        /**
         * In pixels, not dp.
         */
        private const val SLOP = 48f
    }
}
