// Stand-in for the vendor utility library's dp helpers (not served by any registry), written
// from the app's callers (`12.dp`, `10f.dp`, `getDp(464)`); they convert through Utils.kt.
package com.baijiayun.bjyutils.kt

val Int.dp: Int
    get() = getDp()

val Float.dp: Float
    get() = getDp()

@JvmName("getDpOf")
fun getDp(value: Int): Int = value.getDp()

@JvmName("getDpOf")
fun getDp(value: Float): Float = value.getDp()

val Int.getDp: Int
    get() = getDp()
