/*
 * Helpers that read live room state. One counts the distinct users whose video is on or who are
 * the presenter. The other uses that count to decide whether mixed-stream playback uses the 3x3
 * template.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

fun getMediaUserCount(liveRoom: LiveRoom): Int {
    val map = mutableMapOf<String, IUserModel>()
    liveRoom.speakQueueVM.activeUserList.forEach {
        if (it.isVideoOn || liveRoom.speakQueueVM.isPresenterUser(it.user)) {
            // Keyed by userId, so a user listed twice is counted once.
            map[it.user.userId] = it.user
        }
    }
    return map.size
}

fun isPPTMode(routerViewModel: RouterViewModel): Boolean {
    return routerViewModel.liveRoom.liveShowVM.liveShowType == 2
}


/**
 * 是否需要使用 混合类型为 3x3的播放
 */
fun playMixStreamWith3x3Mode(liveRoom: LiveRoom): Boolean {
    return liveRoom.speakQueueVM.isMixModeOn && getMediaUserCount(liveRoom) > 1 && "3x3" == liveRoom.speakQueueVM.mixTemplate
}
