/*
 * Shows a floating gift animation with the sender's name and image, but only when effects are on
 * and the config is marked isFloat.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class FloatGiftHandler(
    private val routerViewModel: RouterViewModel,
    private val activity: LiveShowActivity
) : Function1<LPLiveRewardConfigModel?, Unit> {
    override fun invoke(msg: LPLiveRewardConfigModel?) {
        // Events are dropped silently when special effects are off or the config is null.
        if (!routerViewModel.showSpecialEffects || msg == null) return
        if (msg.isFloat) activity.addGiftAnim(msg.sendUserName, msg.imgUrl)
    }
}
