package com.baijiayun.liveuibase.widgets.focus

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that takes the focus as one control (a button made of several views, moved
 * to with a remote control's keys), shown selected while it has the focus.
 */
class FocusConstraintLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    init {
        isFocusable = true
        // Children can't take focus, so key moves reach the layout as a whole.
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
    }

    override fun onFocusChanged(gainFocus: Boolean, direction: Int, previouslyFocusedRect: android.graphics.Rect?) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // Focus is drawn through selected, so a selector shows it with state_selected, and it
        // clears when focus goes.
        isSelected = gainFocus
    }
}
