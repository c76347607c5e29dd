// Stand-in for drake Spannable's HighlightSpan, written from the app's callers: coloured,
// clickable text without underline.
package com.drake.spannable.span

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class HighlightSpan(@ColorInt private val color: Int, private val onClick: ((View) -> Unit)? = null) : ClickableSpan() {
    override fun onClick(widget: View) {
        onClick?.invoke(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
    }
}
