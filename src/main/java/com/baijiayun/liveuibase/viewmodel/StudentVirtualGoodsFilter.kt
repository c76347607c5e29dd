/*
 * Passes a virtual-goods response only when the current user's type is Student; the response is
 * not examined, so for a given user every such event passes or every one fails.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.roomresponse.LPResVirtualGoodsModel

internal class StudentVirtualGoodsFilter(private val routerViewModel: RouterViewModel) : (LPResVirtualGoodsModel) -> Boolean {
    override fun invoke(it: LPResVirtualGoodsModel) =
            routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Student
}
