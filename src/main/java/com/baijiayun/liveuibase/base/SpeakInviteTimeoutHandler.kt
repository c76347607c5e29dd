/*
 * When the invite times out, this sends a speak invite request for the pair's first value with
 * false; the pair's Boolean is not used.
 */
package com.baijiayun.liveuibase.base

class SpeakInviteTimeoutHandler(val activity: LiveRoomActivity, val pair: Pair<String, Boolean?>) : (Long) -> Unit {
    override fun invoke(p1: Long) {
        activity.routerViewModel.liveRoom.speakQueueVM.sendSpeakInviteReq(pair.first, false)
    }
}
