/*
 * Pulls the user list out of a room forbid-list response, for use as a stream mapping step.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPForbidUserModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomForbidListModel

internal object ForbidUserListMapper : (LPResRoomForbidListModel) -> List<LPForbidUserModel> {
    override fun invoke(it: LPResRoomForbidListModel) = it.userList
}
