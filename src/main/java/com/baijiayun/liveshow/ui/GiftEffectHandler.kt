/*
 * Plays a gift effect for a reward config when special effects are enabled, choosing an animated
 * SVGA effect or a static image.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class GiftEffectHandler(
    private val routerViewModel: RouterViewModel,
    private val activity: LiveShowActivity
) : Function1<LPLiveRewardConfigModel?, Unit> {
    override fun invoke(msg: LPLiveRewardConfigModel?) {
        if (!routerViewModel.showSpecialEffects || msg == null) return
        // SVGA needs a non-blank giftUrl containing "svga" and enough memory; otherwise a
        // non-blank imgUrl is shown statically, so low memory falls back to the image, and with
        // neither URL nothing happens.
        if (!msg.giftUrl.isNullOrBlank() && msg.giftUrl!!.contains("svga") && activity.hasEnoughMemory()) activity.showSVGAGift(msg.giftUrl, msg.imgUrl)
        else if (!msg.imgUrl.isNullOrBlank()) activity.showStaticGift(msg.imgUrl!!)
    }
}
