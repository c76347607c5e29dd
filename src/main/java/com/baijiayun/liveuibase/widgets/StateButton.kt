/*
 * A stateful background chooses the colour from the enabled state, so callers only toggle
 * isEnabled.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button in white on blue while enabled and on grey while disabled.
 */
class StateButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatButton(context, attrs) {
    init {
        background = StateListDrawable().apply {
            // A StateListDrawable uses the first entry that matches. The empty state set matches
            // everything, so the disabled entry must come first or the grey would never show.
            addState(intArrayOf(-android.R.attr.state_enabled), ColorDrawable(Color.parseColor("#757575")))
            addState(intArrayOf(), ColorDrawable(Color.parseColor("#1795FF")))
        }
        setTextColor(Color.WHITE)
    }
}
