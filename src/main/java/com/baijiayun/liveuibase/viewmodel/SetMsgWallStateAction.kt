/*
 * Writes each incoming message model into the router view model's actionMsgWallState, overwriting
 * the earlier value.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPMessageModel

internal class SetMsgWallStateAction(private val routerViewModel: RouterViewModel) : (LPMessageModel) -> Unit {
    override fun invoke(model: LPMessageModel) {
        routerViewModel.actionMsgWallState.value = model
    }
}
