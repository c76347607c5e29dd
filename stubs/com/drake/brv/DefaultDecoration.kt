// Stand-in for BRV's DefaultDecoration (com.drake.brv; no registry serves it), written from the
// app's callers: the divider between a list's rows, a gap or a drawable, between the rows of a
// list or, with GRID, between the cells of a grid.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    var orientation = DividerOrientation.HORIZONTAL

    private var size = 1
    private var drawable: Drawable? = null

    /** The divider's thickness, in px or, with dp, in dp. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (width * context.resources.displayMetrics.density).toInt() else width
    }

    fun setDrawable(drawableRes: Int) {
        drawable = ContextCompat.getDrawable(context, drawableRes)
    }

    private var marginStart = 0
    private var marginEnd = 0

    /** Keeps the divider [start] and [end] away from the list's edges, in px or, with dp, in dp. */
    fun setMargin(start: Int = 0, end: Int = 0, dp: Boolean = false) {
        val scale = if (dp) context.resources.displayMetrics.density else 1f
        marginStart = (start * scale).toInt()
        marginEnd = (end * scale).toInt()
    }

    /** Draws the divider in a colour resource. */
    fun setColorRes(colorRes: Int) {
        drawable = ColorDrawable(ContextCompat.getColor(context, colorRes))
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (val manager = parent.layoutManager) {
            is GridLayoutManager -> if (orientation == DividerOrientation.GRID) {
                val spanCount = manager.spanCount
                val column = manager.spanSizeLookup.getSpanIndex(position, spanCount)
                outRect.left = column * size / spanCount
                outRect.right = size - (column + 1) * size / spanCount
                if (manager.spanSizeLookup.getSpanGroupIndex(position, spanCount) > 0) outRect.top = size
            } else if (position > 0) {
                outRect.top = size
            }
            is LinearLayoutManager -> if (position > 0) {
                if (manager.orientation == RecyclerView.HORIZONTAL) outRect.left = size else outRect.top = size
            }
        }
    }

    /**
     * Only the line before each child is drawn, so GRID gets no lines between the cells of a row,
     * unlike BRV's decoration.
     */
    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = drawable ?: return
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (parent.getChildAdapterPosition(child) <= 0) continue
            if (horizontal) {
                divider.setBounds(child.left - size, child.top + marginStart, child.left, child.bottom - marginEnd)
            } else {
                divider.setBounds(child.left + marginStart, child.top - size, child.right - marginEnd, child.top)
            }
            divider.draw(canvas)
        }
    }
}
