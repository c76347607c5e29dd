/*
 * Handles each tick of the responder prepare countdown by writing prepareTime minus the tick into
 * the countdown label.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.bjyutils.query.QueryPlus
import com.baijiayun.liveuibase.R

class ResponderPrepareCountdownHandler(private val prepareTime: Int, val activity: LiveRoomActivity) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        // At the last tick, for example 5 of 5, the prepare view gives way to the responder
        // button, and the label below is still set, to 0.
        if (p1 == prepareTime.toLong()) {
            activity.responderButtonContainer?.removeView(activity.responderPrepareView)
            activity.showResponderButton()
        }
        QueryPlus.with(activity.responderPrepareView).id(R.id.responder_student_counting_down).text((prepareTime - p1).toString())
    }
}
