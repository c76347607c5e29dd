/*
 * Writes each command-lottery model into the router view model's actionCommandLotteryStart,
 * replacing any earlier value.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPCommandLotteryModel

internal class SetCommandLotteryStartAction(private val routerViewModel: RouterViewModel) : (LPCommandLotteryModel) -> Unit {
    override fun invoke(model: LPCommandLotteryModel) {
        routerViewModel.actionCommandLotteryStart.value = model
    }
}
