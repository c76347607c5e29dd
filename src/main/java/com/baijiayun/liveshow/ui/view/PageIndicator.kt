/*
 * Counts pages from the adapter's item count and the layout manager's page size, then draws one
 * dot per page. attachToRecyclerView keeps the list and takes over the PageScrollHelper's page
 * listener, so each reported page sets currentPage and redraws. adapterDataObserver is not
 * registered here. The caller has to register it on the adapter for item changes to redraw the
 * dots.
 */
package com.baijiayun.liveshow.ui.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.baijiayun.bjyutils.kt.getDp

/** A row of dots under a paged list, one a page, the current one filled; hidden for one page. */
class PageIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var recyclerView: RecyclerView? = null
    private var currentPage = 0

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /** Recounts the pages whenever the list's items change. */
    val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = update()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = update()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
    }

    fun attachToRecyclerView(recyclerView: RecyclerView, helper: PageScrollHelper) {
        this.recyclerView = recyclerView
        // Replaces any listener the helper already had.
        helper.onPageChangeListener = { currentPage = it; update() }
        update()
    }

    private fun update() {
        val list = recyclerView ?: return
        // A layout manager other than HorizontalPageLayoutManager gives a page size of 1, so each
        // item counts as a page.
        val pageSize = (list.layoutManager as? HorizontalPageLayoutManager)?.pageSize ?: 1
        // Ceiling division: 13 items with a page size of 8 give (13 + 7) / 8 = 2 pages. No adapter
        // or no items give 0 pages, and the row is hidden.
        val pages = ((list.adapter?.itemCount ?: 0) + pageSize - 1) / pageSize
        // Dots are rebuilt from scratch on every update rather than recoloured.
        removeAllViews()
        visibility = if (pages > 1) View.VISIBLE else View.GONE
        for (i in 0 until pages) {
            val dot = View(context)
            dot.background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == currentPage) Color.WHITE else Color.GRAY)
            }
            addView(dot, LayoutParams(6.getDp(), 6.getDp()).apply { setMargins(3.getDp(), 0, 3.getDp(), 0) })
        }
    }
}
