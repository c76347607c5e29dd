package com.baijiayun.liveuibase.toolbox.responder

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.liveuibase.R
import kotlin.random.Random

/**
 * The responder's rob button that a student taps first to answer; it shows at a random place of
 * its container.
 */
class ResponderButton(context: Context) : AppCompatTextView(context) {
    init {
        text = context.getString(R.string.bjy_base_responder_rob)
        setBackgroundResource(R.drawable.bjy_base_bg_responder_button)
        gravity = android.view.Gravity.CENTER
        layoutParams = FrameLayout.LayoutParams(SIZE.dp, SIZE.dp)
    }

    /** Moves the button to a random place inside the container. */
    fun changePositionRandom(container: ViewGroup?) {
        container ?: return
        // If the params are of another type, fresh params of the button's size are used.
        val params = layoutParams as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(SIZE.dp, SIZE.dp)
        // The margin stays below the container size minus the button size, so the whole button
        // stays inside. maxOf(1, …) keeps the bound of nextInt positive when the container is
        // unmeasured or smaller than the button.
        params.leftMargin = Random.nextInt(maxOf(1, container.width - SIZE.dp))
        params.topMargin = Random.nextInt(maxOf(1, container.height - SIZE.dp))
        layoutParams = params
    }

    companion object {
        private const val SIZE = 80
    }
}
