// Stand-in for drake StateLayout, written from the app's callers: a FrameLayout that shows
// either its content (its children) or an empty view inflated from the empty layout.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/**
 * Only the empty and content states exist here; drake StateLayout also has loading and error
 * states.
 */
open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @LayoutRes
    private var emptyLayout: Int = View.NO_ID
    private var emptyView: View? = null
    private var onEmpty: (View.(Any?) -> Unit)? = null

    init {
        // The layout's app:empty_layout attribute names the empty layout.
        for (i in 0 until (attrs?.attributeCount ?: 0)) {
            if (attrs!!.getAttributeName(i) == "empty_layout") emptyLayout = attrs.getAttributeResourceValue(i, View.NO_ID)
        }
    }

    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    /** Runs each time the empty view is shown, with the view as receiver. */
    fun onEmpty(block: View.(tag: Any?) -> Unit) = apply { onEmpty = block }

    fun showEmpty(tag: Any? = null) {
        val view = emptyView ?: (if (emptyLayout == View.NO_ID) View(context)
        else LayoutInflater.from(context).inflate(emptyLayout, this, false)).also {
            emptyView = it
            addView(it)
        }
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) === view) VISIBLE else GONE
        onEmpty?.invoke(view, tag)
    }

    fun showContent() {
        for (i in 0 until childCount) getChildAt(i).visibility = if (getChildAt(i) === emptyView) GONE else VISIBLE
    }
}
