package com.baijiayun.liveuibase.widgets.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView

/**
 * The word beside or under an icon-only control, the view that `android:labelFor` names in this
 * label's parent: its text, or else the control's contentDescription. It shows while the control
 * does, and takes no taps.
 */
class IconLabel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    private val follow = ViewTreeObserver.OnGlobalLayoutListener {
        val icon = (parent as? View)?.findViewById<View>(labelFor) ?: return@OnGlobalLayoutListener
        if (text.isEmpty()) text = icon.contentDescription
        visibility = if (icon.isShown) VISIBLE else GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnGlobalLayoutListener(follow)
        follow.onGlobalLayout()
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(follow)
        super.onDetachedFromWindow()
    }
}
