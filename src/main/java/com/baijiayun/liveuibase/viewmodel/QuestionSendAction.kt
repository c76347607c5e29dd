/*
 * On each sent-question event, it sets question-and-answer flags on the router view model,
 * choosing them by the current user's role and by the question's status.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPQuestionSendModel
import com.baijiayun.liveuibase.toolbox.questionanswer.QuestionStatus
import com.baijiayun.liveuibase.utils.isAdmin

internal class QuestionSendAction(private val routerViewModel: RouterViewModel, private val liveRoomViewModel: LiveRoomViewModel)
    : (LPQuestionSendModel) -> Unit {
    override fun invoke(model: LPQuestionSendModel) {
        // The admin branch wins first: admins get only hasNewQa, whatever the status is.
        if (routerViewModel.liveRoom.isAdmin) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        } else if (model.status and QuestionStatus.QuestionPublished.status != 0) {
            liveRoomViewModel.routerViewModel.hasNewQaPublished.value = true
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        } else if (model.from.number == routerViewModel.liveRoom.currentUser.number) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        }
    }
}
