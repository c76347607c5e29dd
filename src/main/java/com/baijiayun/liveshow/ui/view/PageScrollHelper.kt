package com.baijiayun.liveshow.ui.view

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps a paged list to its pages and tells the listener the page shown after each scroll. */
class PageScrollHelper {
    private var recyclerView: RecyclerView? = null
    var onPageChangeListener: ((Int) -> Unit)? = null

    fun setUpRecycleView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        PagerSnapHelper().attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(view: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) onPageChangeListener?.invoke(currentPage)
            }
        })
    }

    val currentPage: Int
        get() {
            val list = recyclerView ?: return 0
            return if (list.width == 0) 0 else (list.computeHorizontalScrollOffset() + list.width / 2) / list.width
        }
}
