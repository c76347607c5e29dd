package com.baijiayun.liveuibase.widgets.chat

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * A chat text whose links (clickable spans) take a tap, while a touch elsewhere goes on to the
 * row (its long-press menu).
 */
class ControlClickSpanTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val text = text as? Spanned ?: return false
        val layout = layout ?: return false
        // The touch point is moved into the layout's coordinates: padding is taken off and scroll
        // is added.
        val line = layout.getLineForVertical(event.y.toInt() - totalPaddingTop + scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - totalPaddingLeft + scrollX)
        // With no clickable span under the finger, returning false lets the row take the touch,
        // for example its long press.
        val span = text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return false
        // The whole gesture is kept, but the click runs only when the finger lifts.
        if (event.action == MotionEvent.ACTION_UP) span.onClick(this)
        return true
    }
}
