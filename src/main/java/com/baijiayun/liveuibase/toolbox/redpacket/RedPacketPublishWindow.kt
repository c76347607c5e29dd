/*
 * Lets the teacher enter a red packet's total score and packet count, and pick one of four rob
 * durations, then asks the room's tool box to publish it. The four duration views act as one
 * choice: selectedTime indexes TIMES, and each tap moves the selected state to the tapped view.
 * Subclasses can restyle those views through the three open getters, which init calls once for
 * each view. Publishing checks the inputs first and closes the window through the activity only
 * when the tool box accepts the request.
 */
package com.baijiayun.liveuibase.toolbox.redpacket

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.dp
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.base.BaseWindow

/**
 * The teacher's red packet: its total score, how many packets and how long students may rob
 * them; start sends it to the room.
 */
open class RedPacketPublishWindow(context: Context) : BaseWindow(context) {
    /**
     * Index into TIMES; it starts at the first duration, 10 seconds.
     */
    private var selectedTime = 0

    override fun onCreateView(context: Context): View =
            LayoutInflater.from(context).inflate(R.layout.bjy_show_window_red_packet_publish_layout, null)

    init {
        // Listed in the same order as TIMES, so view i is labelled with TIMES[i] and publishes it.
        val times = listOf(R.id.base_red_packet_num_time_1, R.id.base_red_packet_num_time_2,
                R.id.base_red_packet_num_time_3, R.id.base_red_packet_num_time_4).map { view.findViewById<TextView>(it) }
        times.forEachIndexed { index, item ->
            item.background = getTimeSelBg()
            item.setTextColor(getTimeSelTextBg())
            item.layoutParams = getTimeSelLayoutParams(item.layoutParams)
            item.text = context.getString(R.string.bjy_base_red_packet_time, TIMES[index])
            item.isSelected = index == selectedTime
            item.setOnClickListener {
                selectedTime = index
                // Clears the selected state on every other view, so only the tapped one shows as
                // chosen.
                times.forEachIndexed { i, t -> t.isSelected = i == index }
            }
        }
        view.findViewById<View>(R.id.base_red_packet_bt_start).setOnClickListener { publish() }
    }

    private fun publish() {
        // Empty or non-numeric input becomes 0 and so fails the check below.
        val score = view.findViewById<EditText>(R.id.base_red_packet_score_input).text.toString().toIntOrNull() ?: 0
        val count = view.findViewById<EditText>(R.id.base_red_packet_num_input).text.toString().toIntOrNull() ?: 0
        // Example: a score of 10 with 11 packets is refused, while 10 with 10 passes.
        if (score <= 0 || count <= 0 || count > score) {
            showToastMessage(getString(R.string.bjy_base_red_packet_input_error))
            return
        }
        val room = routerListener?.liveRoom ?: return
        // The window closes only on a true result and only when the context is the live room
        // activity; otherwise it stays open without a note.
        if (room.toolBoxVM.requestRedPacketPublish(score, count, TIMES[selectedTime])) {
            (context as? com.baijiayun.liveuibase.base.LiveRoomActivity)?.onDismissRedPacketPublish()
        }
    }

    open fun getTimeSelBg(): Drawable = StateListDrawableBuilder()
            .selected(DrawableBuilder().strokeColor(ContextCompat.getColor(context, R.color.base_blue)).strokeWidth(1.dp).cornerRadius(4.dp).build())
            .normal(DrawableBuilder().strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke)).strokeWidth(1.dp).cornerRadius(4.dp).build())
            .build()

    /**
     * By default, the layout's own params are kept unchanged.
     */
    open fun getTimeSelLayoutParams(oldLayoutParams: ViewGroup.LayoutParams): ViewGroup.LayoutParams = oldLayoutParams

    /**
     * Selected views get blue text and all others the main text colour; the empty state set
     * matches any state not already matched.
     */
    open fun getTimeSelTextBg(): ColorStateList = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
            intArrayOf(ContextCompat.getColor(context, R.color.base_blue), ContextCompat.getColor(context, R.color.base_main_text_color)))

    companion object {
        /** Seconds that students may rob the packets. */
        val TIMES = intArrayOf(10, 20, 30, 60)
    }
}
