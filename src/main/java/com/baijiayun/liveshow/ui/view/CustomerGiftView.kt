/*
 * A view that shows a gift image from a resource or a URL loaded by Glide, and plays a timed award
 * animation. startAnim first stops any earlier run. It then spins the light image without end,
 * scales the whole view in over 300 ms, and schedules a scale-out after 2000 ms. When the
 * scale-out ends, the rotation and scale-in animators are dropped and the caller's callback runs.
 * The animators live in fields so that a later startAnim or a detach from the window can stop
 * them.
 */
package com.baijiayun.liveshow.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.baijiayun.liveshow.ui.R

class CustomerGiftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        LayoutInflater.from(context).inflate(R.layout.bjy_show_group_layout_award, this);
        setWillNotDraw(false)
    }

    private var userName: String = ""
    private var scaleInAnimatorSet: AnimatorSet? = null
    private var scaleOutAnimatorSet: AnimatorSet? = null
    private var rotationAnimator: ObjectAnimator? = null

    fun setUserName(userName: String) {
        this.userName = userName;
        invalidate();
    }

    fun setImageResource(resId: Int) {
        findViewById<ImageView>(R.id.ivGift).setImageResource(resId);
    }

    /**
     * Cancelling a running AnimatorSet also reports onAnimationEnd to its listeners, so a
     * scale-out still in progress when this runs would fire the callback from its own startAnim
     * call.
     */
    private fun cancelAnim() {
        scaleOutAnimatorSet?.cancel()
        scaleInAnimatorSet?.cancel()
        rotationAnimator?.cancel()

        // Removing the pending runnable keeps a scale-out scheduled by an earlier run from firing
        // partway through the new run.
        removeCallbacks(animatorRunnable);
    }

    /**
     * Unlike cancelAnim, this also detaches the listeners before nulling the fields, so no
     * callback fires during teardown, and it hides the view.
     */
    private fun destroyAnim() {
        scaleOutAnimatorSet?.cancel()
        scaleOutAnimatorSet?.removeAllListeners()
        scaleOutAnimatorSet = null

        scaleInAnimatorSet?.cancel()
        scaleInAnimatorSet?.removeAllListeners()
        scaleInAnimatorSet = null

        rotationAnimator?.cancel()
        rotationAnimator?.removeAllListeners()
        rotationAnimator = null

        removeCallbacks(animatorRunnable);
        visibility = View.GONE;
    }

    fun loadImage(url: String) {
        val target = findViewById<ImageView>(R.id.ivGift);
        Glide.with(context).load(url).into(target);
    }

    /**
     * The lambda reads the field when it runs, so it starts whichever scale-out set is current at
     * that moment, or does nothing if the field is null.
     */
    private val animatorRunnable = Runnable { scaleOutAnimatorSet?.start() }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Tearing down on detach stops the endlessly repeating rotation once the view leaves the
        // window.
        destroyAnim()
    }

    fun startAnim(callback: () -> Unit) {
        cancelAnim()

        // The animation runs from 0 to 360 degrees and then back again in REVERSE mode, so the
        // light swings 2600 ms each way until it is cancelled.
        rotationAnimator = ObjectAnimator.ofFloat(findViewById<ImageView>(R.id.ivLight), "rotation", 0f, 360f)
        rotationAnimator?.let {
            it.duration = 2600
            it.repeatCount = ValueAnimator.INFINITE
            it.repeatMode = ValueAnimator.REVERSE
            it.start()
        }

        scaleInAnimatorSet = AnimatorSet()
        // Both axes go from 0 through 0.8 to 1 over 300 ms with deceleration, so the view grows
        // out of nothing.
        val scaleX = ObjectAnimator.ofFloat(this, "scaleX", 0f, 0.8f, 1f)
        val scaleY = ObjectAnimator.ofFloat(this, "scaleY", 0f, 0.8f, 1f)
        scaleInAnimatorSet?.let {
            it.duration = 300
            it.interpolator = DecelerateInterpolator()
            it.playTogether(scaleX, scaleY)
            it.start()
        }

        // The scale-out set is built here but not started; the delayed runnable starts it.
        scaleOutAnimatorSet = AnimatorSet().apply {
            duration = 300
        }
        scaleOutAnimatorSet?.interpolator = DecelerateInterpolator()
        val scaleXOut = ObjectAnimator.ofFloat(this, "scaleX", 1f, 0f)
        val scaleYOut = ObjectAnimator.ofFloat(this, "scaleY", 1f, 0f)
        scaleOutAnimatorSet?.play(scaleXOut)?.with(scaleYOut)
        scaleOutAnimatorSet?.addListener(object : AnimatorListenerAdapter() {
            // On end the view stays at scale 0 and is not set to GONE, and the scale-out set
            // itself stays in its field.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                rotationAnimator?.cancel()
                rotationAnimator = null

                scaleInAnimatorSet?.cancel()
                scaleInAnimatorSet?.removeAllListeners()
                scaleInAnimatorSet = null

                callback.invoke();
            }
        })

        // Timeline: scale-in finishes at about 300 ms, scale-out starts at 2000 ms, and the
        // callback runs at about 2300 ms.
        postDelayed(animatorRunnable, 2000)
    }
}
