/*
 * For teachers and assistants, counts the queue entries whose user is neither teacher nor
 * assistant, and resets the shared speak-apply count to 0 when the apply list is empty. When
 * applications remain, the count is left as it is.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class SpeakQueueCheckHandler(
    private val routerViewModel: RouterViewModel,
    private val activity: LiveShowActivity
) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        if (routerViewModel.liveRoom.isTeacherOrAssistant) {
            val queueList = routerViewModel.liveRoom.speakQueueVM.speakQueueList
            val applyList = routerViewModel.liveRoom.speakQueueVM.applyList
            var studentNumber = 0
            // calculate room student number
            queueList.map {
                if (it.user.type != LPConstants.LPUserType.Teacher && it.user.type != LPConstants.LPUserType.Assistant) studentNumber++
            }
            // reset the apply count when nobody is applying
            if (applyList.size <= 0) {
                activity.routerViewModel.speakApplyCount.setValue(0)
                return
            }
        }
    }
}
