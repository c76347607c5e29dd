package com.baijiayun.liveuibase.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The place over the room where an award (a teacher's praise) is shown.
 */
class AwardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
