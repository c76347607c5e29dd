/*
 * Passes a component-destroy model only when the current user's type is Teacher or Assistant; the
 * model is ignored, so for a fixed role either every event passes or none does, and any other
 * type, such as Student, blocks them all.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPComponentDestroyModel

internal class TeacherOrAssistantDestroyFilter(private val routerViewModel: RouterViewModel) : (LPComponentDestroyModel) -> Boolean {
    override fun invoke(it: LPComponentDestroyModel) =
            (routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher
                || routerViewModel.liveRoom.currentUser.type == LPConstants.LPUserType.Assistant)
}
