package com.baijiayun.live.ui

/**
 * The live room on a tablet: its three panels side by side, the big screen (the PPT) on the left,
 * the presenter's video and the chat on the right, the speakers above them.
 */
class LiveRoomTripleActivity : LiveRoomSingleActivity() {
    /**
     * Only the layout differs; it must hold the ids the single room looks up.
     */
    override val layoutId: Int
        get() = R.layout.bjy_activity_live_room_triple
}
