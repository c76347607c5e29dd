/*
 * Shows the time left until a start time as a panel of tip and time text, next to a button that
 * toggles between an expanded and a compact form. init builds all children in code and, when the
 * context is a RouterListener, observes its lifecycle so that ON_DESTROY stops the timer.
 * setStartTime stores the target in epoch seconds and renders it once; startCountDown then ticks
 * each second on the main thread through updateTime until the target passes, then stops and calls
 * the over listener. max and min swap padding, text size, icon and panel params, then report the
 * new state to the size listener.
 */
package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.RouterListener

import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.concurrent.TimeUnit

class LiveCountdownView : ConstraintLayout, LifecycleObserver {

    /**
     * Set only when the context is a RouterListener; otherwise nothing stops the ticking on
     * destroy, and the owner must call stopCountDown.
     */
    private var lifecycle: Lifecycle? = null

    private val tipTv = TextView(context)
    private val timeTv = TextView(context)
    private val arrowIv = AppCompatImageView(context)
    private val textContainer = LinearLayout(context)
    private val buttonContainer = RelativeLayout(context)

    /**
     * True while expanded; the button click reads it to choose between min and max.
     */
    private var isMax = true
    /**
     * Set by updateTime when at least one day remains; min reads it to give the text panel a fixed
     * 100dp width instead of wrapping the day text.
     */
    private var isShowDay = false

    /**
     * Target time in epoch seconds, compared against Date().time / 1000 on each tick.
     */
    private var startTime = 0L
    private var disposableOfLiveCountDown: Disposable? = null

    private var countdownOverListener: (() -> Unit)? = null

    private var sizeChangeListener: ((Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // Registering as an observer lets onDestroy run on the host's ON_DESTROY event.
        if (context is RouterListener) {
            lifecycle = context.lifecycle
            lifecycle?.addObserver(this)
        }
        tipTv.apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            text = context.getString(R.string.bjy_base_live_countdown_tip)
        }
        timeTv.apply {
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        }
        textContainer.apply {
            id = R.id.bjy_base_live_countdown_text_container
            background = AppCompatResources.getDrawable(
                context,
                R.drawable.bjy_base_live_count_down_bg
            )
            gravity = Gravity.CENTER_HORIZONTAL
            orientation = LinearLayout.VERTICAL
            setPadding(12f.dp.toInt(), 10f.dp.toInt(), 12f.dp.toInt(), 5f.dp.toInt())
            // Clearing first keeps one copy of each child when init runs again, as it does once
            // per chained constructor.
            removeAllViews()
            addView(tipTv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(timeTv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        arrowIv.apply {
            setImageResource(R.drawable.bjy_base_ic_live_countdown_min)
        }
        buttonContainer.apply {
            background = AppCompatResources.getDrawable(
                context,
                R.drawable.bjy_base_live_count_down_bg
            )
            val rl = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            removeAllViews()
            addView(arrowIv, rl)
            setOnClickListener {
                if (isMax) {
                    min()
                } else {
                    max()
                }
            }
        }


        removeAllViews()
        // Starts 200dp wide; max and min later replace these params with wrap-content ones, or
        // with a 100dp width in min when days are shown.
        addView(textContainer, LayoutParams(
            200f.dp.toInt(),
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
        // MATCH_CONSTRAINT between parent top and bottom stretches the button to the view's
        // height, 4dp after the text panel.
        addView(buttonContainer, LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_CONSTRAINT
        ).apply {
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            startToEnd = R.id.bjy_base_live_countdown_text_container
            setMarginStart(4f.dp.toInt())
        })


        // startTime is still 0 here, so this shows 00 : 00 : 00 until setStartTime is called.
        updateTime(startTime)
    }

    /**
     * Splits the remaining seconds into fields: 3725 gives hr 1, min 2, sec 5 and shows 01 : 02 :
     * 05, while 90061 gives day 1 and shows only 1天.
     */
    private fun updateTime(countdown: Long) {
        val sec = countdown % 60
        val min = (countdown / 60) % 60
        val hr = countdown / 60 / 60
        val day = hr / 24
        if (day > 0) {
            isShowDay = true
            timeTv.text = "${day}" + "天"
        } else {
            isShowDay = false
            val time = StringBuilder()
            // Values below 10 get a leading zero so each field keeps two digits.
            if (hr < 10) {
                time.append(0).append(hr)
            } else {
                time.append(hr)
            }
            time.append(" : ")
            if (min < 10) {
                time.append(0).append(min)
            } else {
                time.append(min)
            }
            time.append(" : ")
            if (sec < 10) {
                time.append(0).append(sec)
            } else {
                time.append(sec)
            }
            timeTv.text = time
        }

    }

    fun max() {
        tipTv.visibility = VISIBLE
        // Restores the expanded padding and text size set in init; the params switch to wrap
        // content, dropping the initial 200dp width.
        textContainer.setPadding(12.dp, 10.dp, 12.dp, 5.dp)
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_min)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        textContainer.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        isMax = true
        sizeChangeListener?.invoke(true)
    }

    fun min() {
        tipTv.visibility = GONE
        textContainer.setPadding(5f.dp.toInt(), 4f.dp.toInt(), 5f.dp.toInt(), 4f.dp.toInt())
        arrowIv.setImageResource(R.drawable.bjy_base_ic_live_countdown_max)
        timeTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        // A fixed 100dp width is used only while the day form is shown; otherwise the panel wraps
        // the shorter time text.
        textContainer.layoutParams = (if(isShowDay){
            LayoutParams(100f.dp.toInt(), LayoutParams.WRAP_CONTENT)
        }else{
            LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
        }).apply {
            startToStart = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        }
        isMax = false
        sizeChangeListener?.invoke(false)
    }

    /**
     * Stops ticking and unregisters, so the lifecycle no longer holds this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        stopCountDown()
        lifecycle?.removeObserver(this)
    }

    fun setCountdownOverListener(listener: () -> Unit) {
        countdownOverListener = listener
    }

    fun setSizeChangeListener(listener: ((max: Boolean) -> Unit)) {
        sizeChangeListener = listener
    }

    /**
     * Renders the remaining seconds once; ticking only begins after startCountDown.
     */
    fun setStartTime(time: Long) {
        startTime = time
        updateTime(startTime - Date().time / 1000)
    }

    fun startCountDown() {
        // Disposing any earlier subscription first keeps a single ticker running when this is
        // called repeatedly.
        stopCountDown()
        // An initial delay of 0 makes the first tick fire at once; observeOn moves each tick to
        // the main thread before the text is updated.
        disposableOfLiveCountDown = Observable.interval(0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val currentTime = (Date().time / 1000)
                // Equality counts as finished, so the ticker is stopped and the listener runs on
                // the tick where the target second is reached.
                if (startTime <= currentTime) {//倒计时结束
                    stopCountDown()
                    countdownOverListener?.invoke()
                } else {
                    val countdown: Long = startTime - currentTime
                    updateTime(countdown)
                }
            }
    }

    fun stopCountDown() {
        RxUtils.dispose(disposableOfLiveCountDown)
    }


}
