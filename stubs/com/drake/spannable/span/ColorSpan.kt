// Stand-in for drake Spannable's ColorSpan, written from the app's callers: text colour from a
// colour int or a colour resource.
package com.drake.spannable.span

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

class ColorSpan(@ColorInt color: Int) : ForegroundColorSpan(color) {
    constructor(context: Context, @ColorRes color: Int) : this(ContextCompat.getColor(context, color))
}
