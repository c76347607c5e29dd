package com.baijiayun.videoplayer.ui.playback.ppt

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves space (pixels) below each row of a list but the last.
 */
class ListSpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // A view with no adapter position gets no space. With 5 rows, rows 0 to 3 get space below
        // them and row 4 none.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < count - 1) space else 0
    }
}
