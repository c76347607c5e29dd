package com.baijiayun.bjyutils.kt

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp to px, in the forms the UI calls: `10.dp`, `10f.dp`, `10.getDp`, `getDp(10)`.
 */
val Int.dp: Int
    @JvmName("intDp")
    get() = getDp(this)

val Float.dp: Float
    @JvmName("floatDp")
    get() = getDp(this)

val Int.getDp: Int
    get() = getDp(this)

fun getDp(value: Int): Int = getDp(value.toFloat()).toInt()

fun getDp(value: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, Resources.getSystem().displayMetrics)
