/*
 * Passes any key-value model only when the live room's isTeacherOrAssistant is false; group roles
 * are not checked here.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPKVModel

internal class NonTeacherKVFilter(private val routerViewModel: RouterViewModel) : (LPKVModel) -> Boolean {
    override fun invoke(it: LPKVModel) = !routerViewModel.liveRoom.isTeacherOrAssistant
}
