package com.baijiayun.liveuibase.widgets.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The path of the open cloud folder ("a > b > c"); a tap goes up to the folder above.
 */
class DirRecordTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private var items: List<String> = emptyList()

    fun setOnItemClickListener(listener: OnItemClickListener) {
        // items is read at tap time, so later updateItems calls count. For "a > b > c" the
        // position passed is 1, the folder above the last.
        setOnClickListener { listener.onItemClick(items.size - 2) }
    }

    fun updateItems(items: List<String>) {
        this.items = items
        text = items.joinToString(" > ")
    }
}
