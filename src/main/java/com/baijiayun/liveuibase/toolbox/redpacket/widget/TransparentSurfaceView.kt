package com.baijiayun.liveuibase.toolbox.redpacket.widget

import android.content.Context
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.SurfaceView

/**
 * A surface drawn above the window with a transparent background, so what is drawn on it (the red
 * packets) falls over the room.
 */
class TransparentSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SurfaceView(context, attrs) {
    init {
        // Drawn over the window instead of behind it. The transparent format lets the room show
        // through.
        setZOrderOnTop(true)
        holder.setFormat(PixelFormat.TRANSPARENT)
    }
}
