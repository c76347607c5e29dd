/*
 * A predicate over media models that passes only when the speak queue's mix mode is off and the
 * media user's id is not the string "-1".
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.imodels.IMediaModel

internal class NonMixSpeakerFilter(private val routerViewModel: RouterViewModel) : (IMediaModel) -> Boolean {
    override fun invoke(it: IMediaModel) =
            !routerViewModel.liveRoom.speakQueueVM.isMixModeOn() && it.user.userId != "-1"
}
