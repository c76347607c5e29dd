/*
 * When invoked, asks the live room to switch class through requestSwitchClass.
 */
package com.baijiayun.liveuiee

internal class LiveEERoomActivityRequestSwitchClassAction(private val activity: LiveEERoomActivity) : () -> Unit {
    override fun invoke() {
        activity.routerViewModel.liveRoom.requestSwitchClass()
    }
}
