/*
 * On finish, removes the SVGA view from the dynamic gift container and tells the room view model
 * the animation ended; pause, repeat and step do nothing.
 */
package com.baijiayun.liveshow.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGACallback

class SvgaGiftCallback(
    private val activity: LiveShowActivity,
    private val svgaImageView: SVGAImageView
) : SVGACallback {
    override fun onFinished() {
        // If the container is not found, removal is skipped but giftAnimationEnd still runs.
        val group: ViewGroup? = activity.findViewById<FrameLayout?>(R.id.dynamic_gift_effects_container)
        group?.removeView(svgaImageView)
        activity.liveShowRoomViewModel.giftAnimationEnd()
    }

    override fun onPause() {
        // empty method
    }

    override fun onRepeat() {
        // empty method
    }

    override fun onStep(frame: Int, percentage: Double) {
        // empty method
    }
}
