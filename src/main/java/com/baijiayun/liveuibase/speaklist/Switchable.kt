package com.baijiayun.liveuibase.speaklist

import android.view.View

/**
 * A view of the room that moves between the places of the layout: the big screen (MaxScreen),
 * the main video slot, the speakers' list, or full screen.
 */
interface Switchable {
    val view: View
    val identity: String
    var switchableStatus: SwitchableStatus
    val switchableType: SwitchableType
    /**
     * Index within the parent's children; -1 when detached.
     */
    val positionInParent: Int
    val itemType: SpeakItemType
    val isPlaceholderItem: Boolean
    val isInFullScreen: Boolean

    fun replaceVideoSync(switchable: Switchable?)
    fun switchPPTVideoSync()
    fun switchPPTVideoWithoutSync()
    fun switchToFullScreen(isInFullScreen: Boolean)
    fun switchToMainScreen()
    fun switchToMaxScreen()
    fun switchToSpeakList()
    fun syncPPTExtCamera(closeItem: Switchable)
}
