/*
 * Factory that builds a fresh OnlineUserViewModel for the activity's current live room on every
 * invoke.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.liveuibase.user.OnlineUserViewModel

class OnlineUserViewModelProvider(
    private val activity: LiveShowActivity

) : Function0<OnlineUserViewModel> {
    override fun invoke(): OnlineUserViewModel {
        return OnlineUserViewModel(activity.routerViewModel.liveRoom)
    }
}
