/*
 * A ViewPager whose swiping can be switched off. While canScroll is false it neither intercepts
 * nor handles touches, so children get them and pages change only through code. Exceptions from
 * the base touch handling are printed and reported as not consumed.
 */
package com.baijiayun.liveuibase.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    private var canScroll = true
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun getCanScroll(): Boolean = canScroll

    fun setCanScroll(isCanScroll: Boolean) {
        canScroll = isCanScroll
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        try {
            // The short-circuit skips the base handling entirely while swiping is off.
            return canScroll && super.onInterceptTouchEvent(ev)
        }catch (e: Exception){
            e.printStackTrace()
        }
        return false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        try {
            return canScroll && super.onTouchEvent(ev)
        }catch (e: Exception){
            e.printStackTrace()
        }
        return false
    }
}
