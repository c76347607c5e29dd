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
    /**
     * Looked up in the parent on every use, so only a sibling with the labelFor id is found.
     */
    private val icon: View? get() = (parent as? View)?.findViewById(labelFor)
    private val follow = ViewTreeObserver.OnGlobalLayoutListener {
        // isShown also counts the icon's ancestors. With no icon, the label's visibility is left
        // as it is.
        icon?.let { visibility = if (it.isShown) VISIBLE else GONE }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (text.isEmpty()) text = icon?.contentDescription
        viewTreeObserver.addOnGlobalLayoutListener(follow)
        // Runs once now, so the label is right before the first layout pass.
        follow.onGlobalLayout()
    }

    override fun onDetachedFromWindow() {
        // Removed on detach so the tree observer no longer holds this view.
        viewTreeObserver.removeOnGlobalLayoutListener(follow)
        super.onDetachedFromWindow()
    }
}
