/*
 * A RecyclerView that implements DialogX's ScrollController so a DialogX dialog can ask whether
 * the list can scroll, lock its scrolling and read how far it has scrolled. The lock is a single
 * flag set by lockScroll and checked in onTouchEvent.
 */
package com.solrebex.libprovider.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.kongzue.dialogx.interfaces.ScrollController

/**
 * DialogX 带RecyclerView 控件支持
 */
class DialogXRecycleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), ScrollController {
    private var touchDisabled = false
    override fun isCanScroll(): Boolean {
        // True if the list can move in either direction: 1 means down and -1 means up.
        return canScrollVertically(1) || canScrollVertically(-1)
    }

    override fun lockScroll(disabled: Boolean) {
        touchDisabled = disabled
    }

    override fun isLockScroll(): Boolean {
        return touchDisabled
    }

    /**
     * This needs a LinearLayoutManager and at least one laid-out child. It assumes every item is
     * as tall as the first visible child.
     */
    override fun getScrollDistance(): Int {
        val lm = layoutManager as LinearLayoutManager?
        val view = getChildAt(0)
        val bottom = lm!!.getDecoratedBottom(view)
        // For example, with first visible position 2, item height 100 and a decorated bottom of
        // 30, the result is 3*100-30 = 270.
        val position = (lm.findFirstVisibleItemPosition() + 1) * view.height
        return position - bottom
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        // While locked, touches are not consumed here, so the parent, such as the dialog, can
        // handle the drag.
        return if (touchDisabled) {
            false
        } else super.onTouchEvent(e)
    }
}
