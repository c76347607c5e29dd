/*
 * Makes a rounded shadow container with a centred label that serves as a "send code" button.
 * restart() disables it and starts a 120-second countdown that rewrites the label every tick. When
 * the countdown finishes, the label is reset and the view is enabled again. Colours follow the
 * enabled state, and an optional condition can block enabling.
 */
package com.solrebex.moduleuser.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import app.theme.ColorPalette
import com.drake.net.time.Interval
import com.drake.net.time.IntervalStatus
import com.lihang.ShadowLayout
import java.util.concurrent.TimeUnit

@SuppressLint("SetTextI18n")
class CountDownView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : ShadowLayout(context, attr) {

    /**
     * When set, enabling also requires this to return true. Disabling never calls it.
     */
    private var enableCondition: (() -> Boolean)? = null

    // 从120秒倒数到0
    private val interval: Interval by lazy {
        Interval(0, 1, TimeUnit.SECONDS, 120)
            .subscribe { remain ->
                innerTextView.text = "${remain}秒后重新发送"
            }
            .finish {

                innerTextView.text = "获取验证码"
                setCountDownViewEnabled(true)
            }
    }

    private val innerTextView: TextView by lazy {
        TextView(context).apply {
            text = "获取验证码"
            setTextColor(ColorPalette.textSecondary)
            textSize = 11f
            val params = FrameLayout.LayoutParams(
                WRAP_CONTENT,
                WRAP_CONTENT
            )
            params.gravity = Gravity.CENTER
            layoutParams = params
        }
    }

    init {
        setCountDownViewEnabled(false)

        addView(innerTextView)
    }

    fun restart() {
        setCountDownViewEnabled(false)
        interval.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticks from updating the label after the view leaves the window.
        interval.cancel()
    }

    /**
     * 代替setEnabled，倒计时进行中不改变状态
     * 设置了使能条件时，只有条件返回true才会启用
     */
    fun setCountDownViewEnabled(enabled: Boolean) {
        if (this.isEnabled == enabled) return
        if (interval.state != IntervalStatus.STATE_IDLE) return

        // For example, true with a condition returning false gives false. false gives false
        // without calling the condition.
        val realEnable = enableCondition?.let {
            enabled && it.invoke()
        } ?: enabled

        isEnabled = realEnable
        if (isEnabled) {
            setLayoutBackground(ColorPalette.red)

            innerTextView.setTextColor(ColorPalette.white)
            innerTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            setLayoutBackground(ColorPalette.grayLightest)

            innerTextView.setTextColor(ColorPalette.textSecondary)
            innerTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }

    /**
     * 设置使能条件的回调
     */
    fun setEnableChangeCallback(cb: () -> Boolean) {
        // Only applies at the next setCountDownViewEnabled call. The current state is not
        // re-checked.
        this.enableCondition = cb
    }
}
