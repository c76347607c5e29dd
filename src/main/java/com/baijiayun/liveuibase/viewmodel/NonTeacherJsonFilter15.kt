/*
 * A predicate over JSON models that ignores the model; it passes only while the live room reports
 * both isTeacherOrAssistant and isGroupTeacherOrAssistant as false.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livebase.models.LPJsonModel

internal class NonTeacherJsonFilter15(private val routerViewModel: RouterViewModel) : (LPJsonModel) -> Boolean {
    override fun invoke(it: LPJsonModel) =
            !routerViewModel.liveRoom.isTeacherOrAssistant && !routerViewModel.liveRoom.isGroupTeacherOrAssistant
}
