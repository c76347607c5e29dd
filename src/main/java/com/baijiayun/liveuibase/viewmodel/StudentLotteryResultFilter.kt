/*
 * Passes a lottery result only when the current user's type is Student; the result's contents play
 * no part, and the user's type is read again on every call.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPLotteryResultModel

internal class StudentLotteryResultFilter(private val routerViewModel: RouterViewModel) : (LPLotteryResultModel) -> Boolean {
    override fun invoke(it: LPLotteryResultModel) =
            routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
}
