/*
 * Passes an active-state response only when the current user's type is Student; the response
 * itself is never inspected, and the role is read on each call.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPResActiveModel

internal class StudentActiveFilter(private val routerViewModel: RouterViewModel) : (LPResActiveModel) -> Boolean {
    override fun invoke(it: LPResActiveModel) = routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
}
