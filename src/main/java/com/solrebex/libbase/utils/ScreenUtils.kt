/*
 * Screen size in px from the system resources' display metrics, with no Context needed.
 */
package com.solrebex.libbase.utils

import android.content.res.Resources

object ScreenUtils {
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    fun getScreenHeight(): Int = Resources.getSystem().displayMetrics.heightPixels
}
