package com.baijiayun.liveuibase.utils

/**
 * A colour (as HSV) made from a user's number, so one user always gets the same avatar colour.
 */
object ColorUtil {
    @JvmStatic
    fun getColor(userNumber: String?): FloatArray {
        // Clearing the sign bit keeps the hue in 0..359. For example, "abc" hashes to 96354,
        // giving hue 234. Null gives the same colour as an empty number.
        val hue = ((userNumber ?: "").hashCode() and 0x7fffffff) % 360
        return floatArrayOf(hue.toFloat(), 0.45f, 0.85f)
    }
}
