package com.baijiayun.liveuibase.base

import com.baijiayun.livecore.context.LiveRoom

/**
 * What a room's windows ask of the room that hosts them: its LiveRoom, and closing each window.
 */
interface RouterListener {
    fun getLiveRoom(): LiveRoom

    fun onDismissAdminTimer()

    fun onDismissAnnouncement()

    fun onDismissQAInteractive()

    fun onDismissRollCall(isFromSource: Boolean)

    fun onDismissAnswerer()

    fun onDismissSetting()
}
