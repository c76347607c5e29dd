/*
 * Passes a command-lottery model only when the current user's type is Student; the model is
 * ignored, so all events pass or fail together for one role.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPCommandLotteryModel

internal class StudentCommandLotteryFilter(private val routerViewModel: RouterViewModel) : (LPCommandLotteryModel) -> Boolean {
    override fun invoke(it: LPCommandLotteryModel) =
            routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
}
