/*
 * Plays a lottery egg animation once the fragment's view exists: the egg drops into place, shrinks
 * slightly during a three-second countdown, then gives way to a brief fading burst image, after
 * which the listener is told the animation is dismissed. Each stage starts the next from its own
 * end callback or timer tick. The animators and the timer subscription are kept in fields so that
 * destroy can stop whichever stage is running. destroy runs from onDestroyView, so tearing down
 * the view stops the chain.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.reactivex.Observable

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BasePadFragment

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class LotteryAnimFragment : BasePadFragment() {
    /**
     * Handles for each stage of the chain; destroy cancels or disposes whichever of them are set.
     */
    private var fallAnim: ObjectAnimator? = null
    private var scaleAnimSet: AnimatorSet? = null
    private var boomAnimSet: AnimatorSet? = null
    private var timerDispose: Disposable? = null
    /**
     * Receives onAnimDismiss when the burst ends or is cancelled; if it is null the animation
     * finishes without notifying anyone.
     */
    internal var listener: AnimListener? = null
    override fun getLayoutId(): Int {
        return R.layout.bjy_layout_lottery_view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startAnim()
    }

    private fun startAnim() {
        getView()!!.findViewById<ImageView>(R.id.ivEgg).visibility = View.VISIBLE
        getView()!!.findViewById<ImageView>(R.id.ivEgg).setImageResource(R.drawable.bjy_ic_egg_fall)
        var toY = 0f
        val params =
            getView()!!.findViewById<ImageView>(R.id.ivEgg).layoutParams as ConstraintLayout.LayoutParams
        // Only an explicitly requested landscape orientation takes this branch; every other
        // orientation uses the portrait margin and distance. In landscape the egg starts a full
        // screen height above its rest position, in portrait half of it, e.g. a 1920 px tall
        // screen gives a start offset of -960 px.
        if (activity != null && requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            params.bottomMargin = 14.dp
            toY = if (context != null) {
                DisplayUtils.getScreenHeightPixels(requireContext()).toFloat()
            } else {
                0f
            }
        } else {
            params.bottomMargin = 160.dp
            toY = if (context != null) {
                (DisplayUtils.getScreenHeightPixels(requireContext()) / 2f)
            } else {
                0f
            }
        }
        // Animates translationY from -toY to 0, so the egg ends at its layout position; if no
        // context was available toY stays 0 and nothing visibly moves.
        fallAnim = ObjectAnimator.ofFloat(getView()!!.findViewById<ImageView>(R.id.ivEgg), "translationY", -toY, 0f)
        fallAnim?.apply {
            interpolator = DecelerateInterpolator()
            duration = 400L
            start()
            addListener(object : AnimatorListenerAdapter() {
                // Runs when the 400 ms drop ends: it switches to the countdown image, shows "3",
                // starts a 2 s shrink to 80% and starts the one-second timer alongside it.
                override fun onAnimationEnd(animation: Animator) {
                    getView()!!.findViewById<ImageView>(R.id.ivEgg)
                        .setImageResource(R.drawable.bjy_ic_egg_countdown)
                    getView()!!.findViewById<TextView>(R.id.tvCountDown).visibility = View.VISIBLE
                    getView()!!.findViewById<TextView>(R.id.tvCountDown).setText("3")
                    // Disposes any earlier subscription before startTimer overwrites the field.
                    RxUtils.dispose(timerDispose)
                    val scaleXAnim =
                        ObjectAnimator.ofFloat(getView()!!.findViewById<ImageView>(R.id.ivEgg), "scaleX", 1f,0.8f)
                    val scaleYAnim =
                        ObjectAnimator.ofFloat(getView()!!.findViewById<ImageView>(R.id.ivEgg), "scaleY", 1f,0.8f)
                    scaleAnimSet = AnimatorSet().apply {
                        playTogether(scaleXAnim, scaleYAnim)
                        duration = 2000
                        interpolator = LinearInterpolator()
                        start()
                    }
                    startTimer()
                }
            })
        }

    }

    private fun startTimer() {
        // Ticks 0, 1 and 2 arrive at 1, 2 and 3 seconds, and 2 - it turns them into the labels 2,
        // 1 and 0 after the initial 3. Ticks are observed on the main thread because each one
        // touches views.
        timerDispose = Observable.interval(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                getView()!!.findViewById<TextView>(R.id.tvCountDown).setText((2 - it).toString())
                // On the third tick the timer stops and the burst plays. The burst image grows
                // from 90% to full size while fading to 30% over 300 ms, the egg and countdown are
                // hidden, and the shrink, which has 1 s left of its 2 s, is cancelled.
                if (it == 2L) {
                    RxUtils.dispose(timerDispose)
                    val scaleXAnim =
                        ObjectAnimator.ofFloat(getView()!!.findViewById<ImageView>(R.id.ivEggBoom), "scaleX", 0.9f,1f)
                    val scaleYAnim =
                        ObjectAnimator.ofFloat(getView()!!.findViewById<ImageView>(R.id.ivEggBoom), "scaleY", 0.9f,1f)
                    val alphaAnim =
                        ObjectAnimator.ofFloat(getView()!!.findViewById<ImageView>(R.id.ivEggBoom), "alpha", 1f,0.3f)
                    boomAnimSet = AnimatorSet().apply {
                        playTogether(scaleXAnim, scaleYAnim,alphaAnim)
                        duration = 300
                        interpolator = LinearInterpolator()
                        start()
                    }
                    getView()!!.findViewById<ImageView>(R.id.ivEggBoom).visibility = View.VISIBLE
                    getView()!!.findViewById<TextView>(R.id.tvCountDown).visibility = View.INVISIBLE
                    getView()!!.findViewById<ImageView>(R.id.ivEgg).visibility = View.INVISIBLE
                    scaleAnimSet?.cancel()
                    boomAnimSet!!.addListener(object : AnimatorListenerAdapter() {
                        // Routing cancel to the end handler hides the burst image and notifies the
                        // listener whether the set finishes or is cancelled.
                        override fun onAnimationCancel(animation: Animator) {
                            onAnimationEnd(animation)
                        }
                        override fun onAnimationEnd(animation: Animator) {
                            getView()!!.findViewById<ImageView>(R.id.ivEggBoom).visibility = View.GONE
                            listener?.onAnimDismiss()
                        }
                    })
                }
            }
    }

    /**
     * Stops every stage that may be running. It is public, so callers outside the fragment can end
     * the animation early as well.
     */
    fun destroy() {
        RxUtils.dispose(timerDispose)
        // The fall listeners are removed before cancel, so its end callback cannot start the
        // countdown again; the boom listeners are removed after cancel.
        fallAnim?.removeAllListeners()
        fallAnim?.cancel()
        scaleAnimSet?.cancel()
        // cancel runs while the burst listener is still attached, so cancelling a running burst
        // still fires its cancel handler, which hides the burst image and calls onAnimDismiss.
        boomAnimSet?.cancel()?.apply {
            boomAnimSet?.removeAllListeners()
        }
    }

    interface AnimListener {
        fun onAnimDismiss()
    }

    /**
     * Does the same as assigning listener directly and replaces any earlier listener.
     */
    fun setAnimListener(listener: AnimListener) {
        this.listener = listener
    }
}
