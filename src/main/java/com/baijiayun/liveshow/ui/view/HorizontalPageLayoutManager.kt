package com.baijiayun.liveshow.ui.view

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays a list out in horizontal pages of [rows] x [columns] items: a horizontal grid of [rows]
 * rows whose items are a [columns]th of the list's width.
 */
class HorizontalPageLayoutManager(private val rows: Int, private val columns: Int) :
        GridLayoutManager(null, rows, RecyclerView.HORIZONTAL, false) {

    val pageSize: Int get() = rows * columns

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
        // Every item is a column wide, so a page spans the list's width. For example, 360px with
        // no padding and 4 columns gives 90px. Integer division drops any remainder.
        lp.width = (width - paddingLeft - paddingRight) / columns
        return super.checkLayoutParams(lp)
    }
}
