/*
 * A FrameLayout that passes touch events reaching its interception step to an optional
 * ClickListener. It does this before returning the default interception result, so children still
 * get the touches as usual.
 */
package com.baijiayun.liveuiee.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

class ClickFrameLayout : FrameLayout {
    private var clickListener: ClickListener? = null
    /**
     * Passing null stops the reporting.
     */
    fun setClickListener(listener: ClickListener?) { clickListener = listener }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    interface ClickListener{
        fun onClick(event: MotionEvent?)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // Called for each intercepted event whether or not the layout goes on to intercept it, and
        // with nothing happening when no listener is set.
        clickListener?.onClick(ev)
        return super.onInterceptTouchEvent(ev)
    }
}
