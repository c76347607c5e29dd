package com.baijiayun.liveuibase.liveshow.like

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.liveuibase.R

/**
 * Where the likes' hearts float up, one heart per like.
 */
class TCHeartLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    /**
     * Hearts 30dp square, starting at x 0 and swaying 30dp. They rise 300dp when the layout has no
     * height yet, and fly for 2000 ms.
     */
    private val animator = TCPathAnimator(TCAbstractPathAnimator.Config(30.dp, 30.dp, 0, 30.dp, 300.dp, 2000))

    /** A heart floats up, margin pixels from the layout's end. */
    fun addFavor(margin: Int) {
        val heart = ImageView(context)
        heart.setImageResource(R.drawable.bjy_show_ic_like_heart)
        animator.start(heart, this, margin)
    }
}
