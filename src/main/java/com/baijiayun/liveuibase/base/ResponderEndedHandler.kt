/*
 * Removes the responder button from its container, if that container exists; the String is unused.
 */
package com.baijiayun.liveuibase.base

class ResponderEndedHandler(val activity: LiveRoomActivity) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.responderButtonContainer?.removeView(activity.responderRobButton)
    }
}
