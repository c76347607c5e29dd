/*
 * Stores each roll-call result model in the router view model's actionRollCallResult, replacing
 * whatever it held before.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPRoomRollCallResultModel

internal class SetRollCallResultAction(private val routerViewModel: RouterViewModel) : (LPRoomRollCallResultModel) -> Unit {
    override fun invoke(model: LPRoomRollCallResultModel) {
        routerViewModel.actionRollCallResult.value = model
    }
}
