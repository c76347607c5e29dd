package com.baijiayun.liveshow.ui.view

import androidx.recyclerview.widget.RecyclerView

/** Snaps a paged list to its pages and tells the listener the page shown after each scroll. */
class PageScrollHelper {
    private var recyclerView: RecyclerView? = null
    var onPageChangeListener: ((Int) -> Unit)? = null
    private var startPage = 0

    fun setUpRecycleView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        recyclerView.onFlingListener = object : RecyclerView.OnFlingListener() {
            override fun onFling(velocityX: Int, velocityY: Int): Boolean {
                // A fling moves one page, whatever its speed. Zero horizontal velocity stays on
                // the page.
                val target = if (velocityX > 0) startPage + 1 else if (velocityX < 0) startPage - 1 else startPage
                // Already on the target page, the fling's scroll is stopped. Returning true keeps
                // the default fling from running.
                if (!scrollToPage(recyclerView, target)) recyclerView.stopScroll()
                return true
            }
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                // The page at the start of a drag is the one a fling steps from.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) startPage = currentPage
                // The list's end is a stop too: a part-filled last page can't be scrolled to its page's start.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (!view.canScrollHorizontally(1) || !scrollToPage(view, currentPage))) {
                    // Reported only once the list rests at its end or exactly on a page start.
                    // Otherwise a snap starts and idle comes again afterwards.
                    onPageChangeListener?.invoke(currentPage)
                }
            }
        })
    }

    private fun scrollToPage(list: RecyclerView, page: Int): Boolean {
        // For example, page 2 with width 1000 at offset 1700 gives dx 300.
        val dx = page * list.width - list.computeHorizontalScrollOffset()
        if (dx == 0) return false
        list.smoothScrollBy(dx, 0)
        return true
    }

    val currentPage: Int
        get() {
            val list = recyclerView ?: return 0
            // Rounds to the nearest page: offset 1400 at width 1000 gives page 1, and 1600 gives
            // page 2. It is 0 before the list has a width.
            return if (list.width == 0) 0 else (list.computeHorizontalScrollOffset() + list.width / 2) / list.width
        }
}
