/*
 * Floats a heart view up its parent along a curved path: start adds the child at the parent's end
 * edge, picks a path, and runs movement, fading and shrinking together for the configured
 * duration, then removes the child. The first ten calls each build a path with createPath and
 * cache it under keys 1 to 10. Later calls reuse one of those paths at random. mCounter rises on
 * each animation start and falls on each end, and it is handed to createPath. FloatAnimation is a
 * separate view animation that moves along a path with its own fade and scale curve.
 */
package com.baijiayun.liveuibase.liveshow.like

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Path
import android.graphics.PathMeasure
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import android.widget.RelativeLayout
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger

class TCPathAnimator(config: TCAbstractPathAnimator.Config?) : TCAbstractPathAnimator(config!!) {
    /**
     * Number of start calls so far; while it is 10 or less it is also the cache key for the newly
     * built path.
     */
    private var mCurrentPathCounts = 0
    /**
     * Raised on animation start and lowered on end, so it holds how many hearts are in flight.
     */
    private val mCounter: AtomicInteger = AtomicInteger(0)
    /**
     * Main-thread handler used to remove finished hearts from the parent.
     */
    private val mHandler: Handler

    //存储动画path取值
    private var mPathVec: HashMap<Int, Path> = HashMap()
    private val mRandom = Random()
    override fun start(child: View, parent: ViewGroup, margin: Int) {
        val params = RelativeLayout.LayoutParams(mConfig.heartWidth, mConfig.heartHeight)
        params.addRule(RelativeLayout.ALIGN_PARENT_END)
        params.marginEnd = margin
        parent.addView(child, params)
        // set path
        val path: Path?
        if (++mCurrentPathCounts > MAX_PATH_COUNTS) {
            // The cache is full here: abs(nextInt() % 10) is 0 to 9, and adding one gives a key
            // from 1 to 10, e.g. nextInt() = -37 gives abs(-7) + 1 = 8. The first ten calls filled
            // all of those keys.
            path = mPathVec[Math.abs(mRandom.nextInt() % 10) + 1]
        } else {
            path = createPath(mCounter, parent, 2)
            mPathVec[mCurrentPathCounts] = path
        }
        // start anim
        val translateAnimator =
            ObjectAnimator.ofFloat(child, "translationX", "translationY", path)
        // The rotation is set once here and is not animated.
        child.rotation = randomRotation()
        // Alpha and scale step through four evenly spaced keyframes; the heart ends transparent at
        // 40% size.
        val alphaAnimator =
            ObjectAnimator.ofFloat(child, "alpha", 1f, 0.6f, 0.2f, 0f)
        val scaleXAnimator =
            ObjectAnimator.ofFloat(child, "scaleX", 1f, 0.8f, 0.6f, 0.4f)
        val scaleYAnimator =
            ObjectAnimator.ofFloat(child, "scaleY", 1f, 0.8f, 0.6f, 0.4f)
        scaleXAnimator.interpolator = DecelerateInterpolator()
        scaleYAnimator.interpolator = DecelerateInterpolator()
        val set = AnimatorSet()
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                mCounter.incrementAndGet()
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removal is posted to the main looper, so it runs after this callback returns.
                mHandler.post { parent.removeView(child) }
                mCounter.decrementAndGet()
            }
        })
        set.playTogether(translateAnimator, alphaAnimator, scaleXAnimator, scaleYAnimator)
        set.duration = mConfig.animDuration.toLong()
        set.interpolator = LinearInterpolator()
        set.start()
    }

    /**
     * View animation that places the view by distance along path: at time t it uses the position
     * PathMeasure gives at t times the path length.
     */
    class FloatAnimation internal constructor(
        path: Path?,
        private val mRotation: Float,
        view: View?,
        private val mView: View?
    ) :
        Animation() {
        private val mPm: PathMeasure = PathMeasure(path, false)
        /**
         * Total path length, measured once so each frame only scales it.
         */
        private val mDistance: Float = mPm.length
        public override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            val matrix = t.matrix
            mPm.getMatrix(mDistance * interpolatedTime, matrix, PathMeasure.POSITION_MATRIX_FLAG)
            mView!!.rotation = mRotation
            // Cubic shrink, scale = 1 - 0.6t³: t = 0.5 gives 1 - 0.075 = 0.925, and t = 1 gives
            // 0.4.
            val scale = 1 - interpolatedTime * interpolatedTime * interpolatedTime * 0.6f
            Log.d(
                "TCPathAnimator",
                scale.toString() + "***" + mRotation * interpolatedTime + "***" + interpolatedTime
            )
            mView.scaleX = scale
            mView.scaleY = scale
            t.alpha = 1 - interpolatedTime
        }

        init {
            view!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
    }

    companion object {
        /**
         * Cap on built paths; it matches the 1 to 10 key range drawn in start.
         */
        private const val MAX_PATH_COUNTS = 10
        private const val TAG = "TCPathAnimator"
    }

    init {
        mHandler = Handler(Looper.getMainLooper())
    }
}
