package com.baijiayun.liveuibase.widgets.toolbar

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.baijiayun.liveuibase.R

/**
 * The box for writing text on the board: confirming hands the listener the text before and after
 * ("beforeText", "afterText"); closing it hands "end" = "true".
 */
class TextEditFrameLayout(context: Context, private val listener: (Map<String, Any?>) -> Unit) {

    private val editText = EditText(context)
    /**
     * This stays "" until setEditText is called, so "beforeText" is empty for a box opened blank.
     */
    private var beforeText = ""

    val view: View = LinearLayout(context).apply {
        // Width 0 with weight 1 lets the input take all the room the confirm button leaves.
        addView(editText, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        addView(TextView(context).apply {
            setText(R.string.base_live_confirm)
            setPadding(16, 8, 16, 8)
            setOnClickListener {
                // The text comes first and "end" second. The listener sees the edit before the
                // close.
                listener(mapOf("beforeText" to beforeText, "afterText" to editText.text.toString()))
                listener(mapOf("end" to "true"))
            }
        })
    }

    fun setEditText(text: String) {
        // This is kept apart from the input, so the listener gets both the old and the edited
        // text.
        beforeText = text
        editText.setText(text)
    }
}
