/*
 * The model is never inspected: this filter passes only when the live room's isTeacherOrAssistant
 * and isGroupTeacherOrAssistant are both false, read fresh on each call.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.models.LPJsonModel

internal class NonTeacherJsonFilter19(private val routerViewModel: RouterViewModel) : (LPJsonModel) -> Boolean {
    override fun invoke(it: LPJsonModel) =
            !routerViewModel.liveRoom.isTeacherOrAssistant && !routerViewModel.liveRoom.isGroupTeacherOrAssistant
}
