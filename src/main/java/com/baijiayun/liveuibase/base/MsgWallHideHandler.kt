/*
 * Hides the activity's message wall text view if it exists, ignoring the Long.
 */
package com.baijiayun.liveuibase.base

import android.view.View

class MsgWallHideHandler(val activity: LiveRoomActivity) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        activity.msgWallTextView?.visibility = View.GONE
    }
}
