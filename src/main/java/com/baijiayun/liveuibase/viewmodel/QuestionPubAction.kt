/*
 * On each published-question event, it sets question-and-answer flags on the router view model,
 * picking the flags by the current user's role and by the question's status.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPQuestionPubModel
import com.baijiayun.liveuibase.toolbox.questionanswer.QuestionStatus
import com.baijiayun.liveuibase.utils.isAdmin

internal class QuestionPubAction(private val routerViewModel: RouterViewModel, private val liveRoomViewModel: LiveRoomViewModel) :
        (LPQuestionPubModel) -> Unit {
    override fun invoke(model: LPQuestionPubModel) {
        // Admins see every question, so only hasNewQa is raised and the published flag is left
        // untouched.
        if (routerViewModel.liveRoom.isAdmin) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        } else if (model.status and QuestionStatus.QuestionPublished.status != 0) {
            liveRoomViewModel.routerViewModel.hasNewQaPublished.value = true
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        } else if (model.owner == routerViewModel.liveRoom.currentUser.number) {
            liveRoomViewModel.routerViewModel.hasNewQa.value = true
        }
    }
}
