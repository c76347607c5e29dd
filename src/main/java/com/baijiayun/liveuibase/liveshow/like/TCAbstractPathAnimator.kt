package com.baijiayun.liveuibase.liveshow.like

import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

/**
 * How a heart floats up: a random curve from the bottom to the top of its layout, and a slight
 * random tilt.
 */
abstract class TCAbstractPathAnimator(protected val mConfig: Config) {
    private val random = Random()

    /** The hearts' size, where they start and how far they sway, in pixels; the flight's length in ms. */
    class Config(
        val heartWidth: Int,
        val heartHeight: Int,
        val initX: Int,
        val xRand: Int,
        val animLength: Int,
        val animDuration: Int
    )

    /** Floats the child up in the parent, margin pixels from its end. */
    abstract fun start(child: View, parent: ViewGroup, margin: Int)

    /** A tilt between -10 and 10 degrees. */
    fun randomRotation() = random.nextFloat() * 20 - 10

    /** A curve up the parent; the more hearts fly, the wider it sways. */
    fun createPath(counter: AtomicInteger, parent: View, factor: Int): Path {
        // factor must be above 0. Example: xRand 30, counter 7, factor 3 gives 30 * (1 + 1) = 60.
        val sway = mConfig.xRand * (1 + counter.get() % factor)
        // Before layout the parent's height is 0, so animLength is used.
        val height = if (parent.height > 0) parent.height else mConfig.animLength
        val x0 = -mConfig.initX.toFloat()
        val path = Path()
        path.moveTo(x0, 0f)
        // Negative y is up. The curve rises height pixels and ends straight above its start, with
        // control points swaying 0 to sway pixels left and right.
        path.cubicTo(x0 - random.nextInt(sway + 1), -height / 3f, x0 + random.nextInt(sway + 1), -height * 2 / 3f,
                x0, -height.toFloat())
        return path
    }
}
