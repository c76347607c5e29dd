/*
 * Wraps a toolbox panel in a titled window and sizes it by orientation and screen width.
 * onCreateContentView builds the panel, adds it to the content container and sets a rounded theme
 * background on the window. Close events and panel clicks are passed on to listeners the caller
 * sets. toolboxWindow is lateinit and is only assigned in onCreateContentView, so setClickListener
 * throws if it is called before that method has run.
 */
package com.baijiayun.liveuiee

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.bjyutils.screen.DisplayUtils
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.base.BaseTitleWindow
import com.baijiayun.liveuibase.toolbox.ToolboxWindow

class LiveEEToolboxWindow(context: Context) : BaseTitleWindow(context){
    private var windowCloseListener: WindowCloseListener? = null
    private lateinit var toolboxWindow: ToolboxWindow
    init {
        setTitle(context.getString(R.string.bjy_ee_toolbox))
    }

    interface WindowCloseListener{
        fun onCloseWindow()
    }

    /**
     * Passes the base window's close event on to the registered listener, and does nothing if none
     * was set.
     */
    override fun onCloseWindow() {
        windowCloseListener?.onCloseWindow()
    }

    override fun onCreateContentView(context: Context?) {
        val contentViewLayoutParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        //底部距离屏幕
        contentViewLayoutParams.bottomMargin = 20.getDp()
        contentViewLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        // Only an Activity locked to landscape gets a fixed panel width. Any other context or
        // orientation, including unspecified or sensor, falls through to the default ToolboxWindow
        // constructor.
        if (context is Activity && context.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            contentViewLayoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val screenWidthPixels = DisplayUtils.getScreenWidthPixels(context)
            // For example, a screen narrower than 700dp gets a 264dp-wide panel built with 264 and
            // 3. Wider screens get 350dp with 350 and 4. The number passed to the constructor
            // matches the layout width in dp.
            if (screenWidthPixels < 700.getDp()) {
                contentViewLayoutParams.width = 264.getDp()
                toolboxWindow = ToolboxWindow(context!!, 264, 3, true)
            } else {
                contentViewLayoutParams.width = 350.getDp()
                toolboxWindow = ToolboxWindow(context!!, 350, 4, true)
            }
        } else {
            toolboxWindow = ToolboxWindow(context!!, isEE = true)
        }
        toolboxWindow.isTouchable = false
        // Touch is turned off on both the panel and this window.
        allowTouch = false
        clContentContainer.addView(toolboxWindow.contentView, contentViewLayoutParams)
        DrawableBuilder().rectangle().solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_window_bg_color)).apply {
            // Repeats the orientation test from above so the background corners match the layout
            // branch that was chosen.
            if (context is Activity && context.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                // In landscape the first and last corner arguments get a 12dp radius. In portrait
                // the first two do.
                cornerRadii(12.0f.getDp().toInt(), 0, 0, 12.0f.getDp().toInt())
            } else {
                cornerRadii(12.0f.getDp().toInt(), 12.0f.getDp().toInt(), 0, 0)
            }
        }.build().let {
            view.background = it
        }
    }

    fun setClickListener(clickListener : ToolboxWindow.OnClickListener){
        toolboxWindow.setClickListener(clickListener)
    }

    fun setWindowCloseListener(listener: WindowCloseListener){
        this.windowCloseListener = listener
    }

}
