package com.baijiayun.liveuibase.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * A layer of the room that windows are added to and removed from.
 */
class BaseLayer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    fun removeWindow(window: IWindow) {
        // Removes the view alone; the window's own onDestroy is not called here.
        removeView(window.view)
    }
}
