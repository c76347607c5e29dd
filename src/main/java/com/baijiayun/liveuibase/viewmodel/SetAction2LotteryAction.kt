/*
 * Stores each incoming lottery result in the router view model's action2Lottery, replacing the
 * previous value.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPLotteryResultModel

internal class SetAction2LotteryAction(private val routerViewModel: RouterViewModel) : (LPLotteryResultModel) -> Unit {
    override fun invoke(model: LPLotteryResultModel) {
        routerViewModel.action2Lottery.value = model
    }
}
