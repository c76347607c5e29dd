/*
 * Tells a DialogX dialog whether its content list can scroll and how far it has scrolled, and
 * refuses touches while scrolling is locked. The RecyclerView with id common_rv_list is looked up
 * on first use, so it must already be inflated among the children before any ScrollController
 * method runs.
 */
package com.solrebex.libcommonres.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lihang.ShadowLayout
import com.solrebex.libcommonres.R
import com.kongzue.dialogx.interfaces.ScrollController

class CommonDialogXShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShadowLayout(context, attrs), ScrollController {
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.common_rv_list) }
    private var touchLocked = false

    /**
     * True when the list can move in either direction, so a list that fits entirely on screen
     * reports false.
     */
    override fun isCanScroll() = (recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1))

    override fun lockScroll(lock: Boolean) {
        touchLocked = lock
    }

    override fun isLockScroll() = touchLocked
    override fun getScrollDistance(): Int {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        // 获取第一个可见item的view
        val firstChild = recyclerView.getChildAt(0)
        // 按第一个可见item的高度估算已滚动的距离
        val firstChildShowedHeight = (firstChild.height) * (layoutManager.findFirstVisibleItemPosition() + 1) - (layoutManager.getDecoratedBottom(firstChild))
        return firstChildShowedHeight
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // While locked, touches are reported as unhandled here and not passed to the superclass.
        if (touchLocked) {
            return false
        }
        return super.onTouchEvent(event)
    }
}
