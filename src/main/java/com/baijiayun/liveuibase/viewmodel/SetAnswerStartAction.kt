/*
 * Stores each incoming answer model in the router view model's answerStart, overwriting whatever
 * value it held before.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPAnswerModel

internal class SetAnswerStartAction(private val routerViewModel: RouterViewModel) : (LPAnswerModel) -> Unit {
    override fun invoke(model: LPAnswerModel) {
        routerViewModel.answerStart.value = model
    }
}
