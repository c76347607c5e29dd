/*
 * Gives chat rows 8dp of bottom spacing and fades the top of the list. onDraw opens an offscreen
 * layer before the rows are drawn, and onDrawOver masks that layer with a vertical gradient and
 * composites it back. Both run in that order within one frame, linked by layerId.
 */
package com.baijiayun.liveshow.ui.chat

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.Xfermode
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.kt.getDp

class ChatItemDecoration(private val itemHeight: Float, val recyclerView: RecyclerView) : RecyclerView.ItemDecoration() {
    private val paint: Paint = Paint()
    private var layerId = 0

    private val xfermode: Xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    /**
     * Alpha goes from 0 at y=0 to full at itemHeight and stays full below that. Under DST_IN the
     * top band fades in and lower rows are untouched.
     */
    private val linearGradient = LinearGradient(0f, 0f, 0f, itemHeight,
            intArrayOf(0, Color.BLACK), null, Shader.TileMode.CLAMP)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        outRect.bottom = 8.getDp()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        layerId = c.saveLayer(0f, 0f, parent.width.toFloat(), parent.height.toFloat(), paint, Canvas.ALL_SAVE_FLAG)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        paint.xfermode = xfermode
        paint.shader = linearGradient
        canvas.drawRect(0f, 0f, parent.right.toFloat(), itemHeight, paint)
        paint.xfermode = null
        canvas.restoreToCount(layerId)
    }
}
