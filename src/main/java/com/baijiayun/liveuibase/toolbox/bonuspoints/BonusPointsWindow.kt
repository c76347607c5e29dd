/*
 * Inflates the bonus points layout, fills in the count from the room's tool box while the window
 * is built, and passes taps on the close view to a listener that the owner sets later.
 */
package com.baijiayun.liveuibase.toolbox.bonuspoints

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow

/**
 * The student's bonus points: how many the teacher gave.
 */
class BonusPointsWindow(context: Context) : BaseWindow(context) {
    /**
     * Null until setCloseListener is called, so a tap before then does nothing.
     */
    private var closeListener: (() -> Unit)? = null

    override fun onCreateView(context: Context): View =
            LayoutInflater.from(context).inflate(R.layout.bjy_base_window_bonus_points, null)

    init {
        // Shows 0 when there is no router, room or tool box; the count is read only once, so later
        // changes to the points are not shown here.
        val points = routerListener?.liveRoom?.toolBoxVM?.bonusPoints ?: 0
        view.findViewById<TextView>(R.id.bjy_base_bonus_points_count).text = points.toString()
        view.findViewById<View>(R.id.bjy_base_bonus_points_close).setOnClickListener { closeListener?.invoke() }
    }

    fun setCloseListener(listener: () -> Unit) {
        closeListener = listener
    }
}
