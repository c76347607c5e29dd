/*
 * Turns ScreenShareHelper events into RouterViewModel updates. On START, a presenter user requests
 * the PPT/video switch on. On STOP or ERROR, a presenter requests it off, a backgrounded app posts
 * screenShareEndBackstage, and local video is detached if it was off before sharing. The listener
 * also records the grant flag on the view model and closes the screen-share dialog when sharing
 * stops.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.bjyutils.kt.isAppForeground
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.toolbox.screenshare.ScreenShareHelper
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class ScreenShareCallback(private val viewModel: RouterViewModel, val activity: LiveRoomActivity) : ScreenShareHelper.ScreenShareListener {
    /**
     * States other than START, STOP and ERROR fall through both branches and change nothing.
     */
    override fun onScreenShareState(state: LPConstants.LPScreenShareState) {
        if (state == LPConstants.LPScreenShareState.START) {
            if (viewModel.liveRoom.speakQueueVM.isPresenterUser(viewModel.liveRoom.currentUser)) {
                activity.routerViewModel.requestPPTVideoSwitch(true)
            }
        } else if (state == LPConstants.LPScreenShareState.STOP || state == LPConstants.LPScreenShareState.ERROR) {
            // The switch request is made only for the presenter, so other users' PPT/video layout
            // is untouched.
            if (viewModel.liveRoom.speakQueueVM.isPresenterUser(viewModel.liveRoom.currentUser)) {
                activity.routerViewModel.requestPPTVideoSwitch(false)
            }
            if (!activity.isAppForeground()) {
                activity.routerViewModel.screenShareEndBackstage.value = Unit
            }
            // This puts the camera back to its pre-share state: video is only detached when it was
            // off before sharing began.
            if (!activity.isVideoOnBeforeScreenShare) {
                activity.run {
                    routerViewModel.actionAttachLocalVideo.value = false
                }
            }
        }
    }

    override fun doOnScreenShare(grant: Boolean) {
        activity.routerViewModel.doOnStartScreenShare = grant
    }

    override fun onScreenShareStop() {
        activity.closeScreenShareDialog()
    }
}
