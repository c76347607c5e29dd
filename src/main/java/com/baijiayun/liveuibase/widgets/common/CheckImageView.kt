package com.baijiayun.liveuibase.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image that is checked or not (a tool of the board, a picture of a list), shown through its
 * selected state.
 */
open class CheckImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs), Checkable {

    private var checked = false

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // The checked state is drawn through selected, so a selector drawable shows it with
        // state_selected.
        isSelected = checked
    }

    override fun toggle() {
        // Goes through setChecked so that selected follows.
        isChecked = !checked
    }
}
