/*
 * Forwards room lifecycle callbacks to the activity. Launch success sets the navigate-to-main
 * flag, navigates, then sets up sharing. Living and launch errors go to the activity's handlers,
 * and quitting does nothing.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment

class LiveShowRoomStatusListener(
    private val activity: LiveShowActivity
) : LPRoomStatusListener {
    override fun onQuitRoom() {
        // empty method
    }

    override fun onLaunchSuccess(liveRoom: LiveRoom?) {
        activity.routerViewModel.actionNavigateToMain.setValue(true)
        activity.navigateToMain()
        activity.initShare()
    }

    override fun onLivingError(error: LPError) {
        activity.handleLivingError(error)
    }

    override fun onLaunchError(error: LPError) {
        activity.handleLaunchError(error)
    }

    override fun onLaunchSteps(step: Int, totalStep: Int) {
        // When the activity holds no loading fragment, the step update is dropped.
        val fragment: LoadingPadFragment? = activity.loadingFragment
        fragment?.onLaunchSteps(step, totalStep)
    }
}
