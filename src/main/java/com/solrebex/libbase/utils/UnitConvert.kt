/*
 * Extension helpers that convert dp and sp to pixels with the system display metrics and scale
 * size units by powers of 1024.
 */
package com.solrebex.libbase.utils

import android.content.res.Resources

/**
 * Truncates toward zero: at density 2.75, 10 dp gives 27.5 and returns 27.
 */
fun Number.dpToPx(): Int {
    val scale = Resources.getSystem().displayMetrics.density
    return (this.toFloat() * scale).toInt()
}

/**
 * Both dpToPx functions would compile to a static dpToPx(Number), so this JVM name avoids the
 * clash.
 */
@JvmName("dpToPxOf")
fun dpToPx(value: Number): Int = value.dpToPx()

/**
 * Not rounded, unlike dpToPx.
 */
fun Number.spToPx(): Float {
    val scaledDensity = Resources.getSystem().displayMetrics.scaledDensity
    return this.toFloat() * scaledDensity
}

/**
 * toLong drops fractions first, so 1.5 gives 1024, not 1536.
 */
val Number.mbValue2KbValue: Long
    get() = this.toLong() * 1024

val Number.gbValue2MbValue: Long
    get() = this.toLong() * 1024

/**
 * Multiplies by 1024 three times, so 1 gives 1073741824.
 */
val Number.tbValue2KbValue: Long
    get() = this.gbValue2MbValue.mbValue2KbValue * 1024
