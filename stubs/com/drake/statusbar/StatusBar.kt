// Stand-in for drake StatusBar, written from the app's callers: draws the activity under a
// transparent status bar, sets the bar's text colour, and pads a view below the bar.
package com.drake.statusbar

import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

fun Activity.immersive(darkMode: Boolean? = null) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    window.statusBarColor = Color.TRANSPARENT
    darkMode?.let { darkMode(it) }
}

/** Dark text on the status bar when [darkMode] is true. */
fun Activity.darkMode(darkMode: Boolean = true) {
    WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = darkMode
}

fun Activity.statusBarColorRes(@ColorRes colorRes: Int) {
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}

/** Adds the status bar's height to the view's top padding. */
fun View.statusPadding() {
    val id = resources.getIdentifier("status_bar_height", "dimen", "android")
    val height = if (id > 0) resources.getDimensionPixelSize(id) else 0
    setPadding(paddingLeft, paddingTop + height, paddingRight, paddingBottom)
}
