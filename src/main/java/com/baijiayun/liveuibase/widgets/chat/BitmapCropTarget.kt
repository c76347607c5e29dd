package com.baijiayun.liveuibase.widgets.chat

import android.graphics.Bitmap
import android.widget.ImageView
import com.baijiayun.bjyutils.kt.getDp
import com.bumptech.glide.request.target.BitmapImageViewTarget

/**
 * A chat picture's target: the loaded bitmap is shown at its size scaled into [max] x [max] dp and
 * to at least [min] dp (ChatImageUtil's rule).
 */
class BitmapCropTarget(view: ImageView, private val max: Int, private val min: Int) : BitmapImageViewTarget(view) {
    /**
     * The bitmap is resized before it is shown, so the view never draws it at its original size
     * first.
     */
    override fun setResource(resource: Bitmap?) {
        if (resource != null) {
            val size = intArrayOf(resource.width, resource.height)
            // max and min are in dp, but calculateImageSize works in pixels, so they are converted
            // first.
            ChatImageUtil.calculateImageSize(size, max.getDp(), min.getDp())
            // With no layout params yet, the size is not applied and the view keeps its own.
            view.layoutParams = view.layoutParams?.apply { width = size[0]; height = size[1] }
        }
        super.setResource(resource)
    }
}
