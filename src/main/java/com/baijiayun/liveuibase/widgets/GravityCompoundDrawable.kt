/*
 * Draws a wrapped drawable shifted vertically by an amount taken from the canvas height, and
 * reports a square intrinsic size of sizeLength. Alpha and color filter calls do nothing, and both
 * size getters throw while sizeLength is null.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import com.baijiayun.bjyutils.kt.dp

class GravityCompoundDrawable(val drawable: Drawable) : Drawable() {
    var context: Context? = null
    var sizeLength:Int?=null

    override fun draw(canvas: Canvas) {
        val drawableWidth = canvas.height.toFloat() / 2
        val textWidth = intrinsicHeight.toFloat() / 2

        canvas.save()
        // 移动顶部文字上面去,并减去图片高度,使用于垂直居中
        canvas.translate(0f, -drawableWidth + (textWidth - textWidth / 3) + 6.dp)
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }


    override fun getIntrinsicWidth(): Int {
        return sizeLength!!
    }
    override fun getIntrinsicHeight(): Int {
        return sizeLength!!
    }
}
