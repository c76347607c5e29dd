/*
 * Each time it is called, it turns off dragging of the clear-screen container if the speak queue
 * reports warming-up video enabled, and otherwise leaves drag as it is.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.liveshow.ui.view.clearscreen.ClearScreenLayout
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class ClearScreenDragHandler(
    private val routerViewModel: RouterViewModel,
    private val activity: LiveShowActivity
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        if (routerViewModel.liveRoom.speakQueueVM.enableWarmingUpVideo()) {
            activity.findViewById<ClearScreenLayout>(R.id.clearScreenContainer).enableDrag(false)
        }
    }
}
