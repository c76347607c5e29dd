/*
 * Builds a popup with a grid of the toolbox's tools and hides those the current user may not use.
 * The enable array and the click dispatch are both indexed in TOOLS' order, and hidden tools keep
 * their index, so a tap on a shown tool reaches the matching listener method. Taps are dropped
 * until setClickListener is called.
 */
package com.baijiayun.liveuibase.toolbox

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.LiveRoomBaseActivity
import com.baijiayun.liveuibase.utils.enableRollCall

/**
 * The teacher's toolbox: a grid of the tools the room allows (timer, answerer, responder, roll
 * call, red packet, screen share); a tap tells the click listener.
 */
class ToolboxWindow @JvmOverloads constructor(
    context: Context,
    width: Int = 300,
    column: Int = 4,
    isEE: Boolean = false
) : PopupWindow(context) {

    interface OnClickListener {
        fun onTimerClick()
        fun onAnswererClick()
        fun onResponderClick()
        fun onRollCallClick()
        fun onRedPacketClick()
        fun onScreenShareClick()
        fun onBrowserClick()
        fun onSmallBlackboardClick()
        fun onTurntableClick()
    }

    private var clickListener: OnClickListener? = null

    init {
        val grid = GridLayout(context)
        grid.columnCount = column
        // Outside a LiveRoomBaseActivity no room is found, so the array is all false and no tool
        // is shown.
        val room = (context as? LiveRoomBaseActivity)?.routerViewModel?.liveRoom
        val enables = if (room == null) BooleanArray(TOOLS.size) else getEnableArray(room, isEE)
        TOOLS.forEachIndexed { index, label ->
            if (!enables[index]) return@forEachIndexed
            val item = TextView(context)
            item.text = context.getString(label)
            item.gravity = Gravity.CENTER
            item.setPadding(0, 12.dp, 0, 12.dp)
            item.setOnClickListener { click(index) }
            // Each cell takes an even share of the width; with the defaults, that is a quarter of
            // 300.dp.
            grid.addView(item, GridLayout.LayoutParams().apply { this.width = width.dp / column })
        }
        contentView = grid
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    private fun click(index: Int) {
        val listener = clickListener ?: return
        // The indices follow TOOLS, from 0 for the timer to 5 for screen share.
        when (index) {
            0 -> listener.onTimerClick()
            1 -> listener.onAnswererClick()
            2 -> listener.onResponderClick()
            3 -> listener.onRollCallClick()
            4 -> listener.onRedPacketClick()
            5 -> listener.onScreenShareClick()
        }
    }

    fun setClickListener(clickListener: OnClickListener) {
        this.clickListener = clickListener
    }

    companion object {
        /**
         * Adding or reordering a tool means changing this array, getEnableArray's array and the
         * when in click together.
         */
        private val TOOLS = intArrayOf(R.string.bjy_base_toolbox_timer, R.string.bjy_base_toolbox_answerer,
                R.string.bjy_base_toolbox_responder, R.string.bjy_base_toolbox_roll_call,
                R.string.bjy_base_toolbox_red_packet, R.string.bjy_base_toolbox_screen_share)

        /** Which of the tools (in the grid's order) the current user may use. */
        @JvmStatic
        fun getEnableArray(room: LiveRoom, isEE: Boolean): BooleanArray {
            // Timer, answerer and responder need a teacher or assistant, and roll call follows
            // enableRollCall. Red packet also needs a room that is not an audition, and screen
            // share also needs isEE. For a teacher in an audition room with isEE false, the last
            // two are hidden.
            val admin = room.isTeacherOrAssistant
            return booleanArrayOf(admin, admin, admin, enableRollCall(room), admin && !room.isAudition, admin && isEE)
        }
    }
}
