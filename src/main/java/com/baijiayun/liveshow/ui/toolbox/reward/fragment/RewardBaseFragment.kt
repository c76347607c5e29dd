/*
 * Holds the account check and the send request shared by the reward pages; subclasses decide when
 * to send through clickToStartReward and isNotEnoughBalance. startReward builds an LPRewardModel
 * from a gift config, sends it through the live room, and closes the reward window through
 * notifyDismiss.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.fragment

import android.util.Log
import com.baijiayun.livecore.models.livereward.LPLiveRewardConfigModel
import com.baijiayun.livecore.models.livereward.LPRewardModel
import com.baijiayun.livecore.models.livereward.LPRewardResultModel
import com.baijiayun.liveshow.ui.toolbox.reward.RewardViewModel
import com.baijiayun.liveuibase.base.BasePadFragment
import com.uber.autodispose.AutoDispose
import kotlin.math.roundToLong

abstract class RewardBaseFragment(rewardViewModel: RewardViewModel?) : BasePadFragment() {
    // Null only in a page that the system recreated, whose window closes before the page shows.
    val rewardViewModel: RewardViewModel by lazy { rewardViewModel!! }

    /**
     * 判断有没有账户
     */
    fun isNotBindPhone(): Boolean {
        // Unbound when the phone or token is empty, the balance hasn't arrived yet, or the balance
        // pair's first flag is false.
        if (routerViewModel.rewardPhone.isEmpty() || routerViewModel.rewardToken.isEmpty() ||
            rewardViewModel.coinBalance.value == null || !rewardViewModel.coinBalance.value!!.first
        ) {
            return true
        }
        return false
    }

    abstract fun isNotEnoughBalance(money: Float): Boolean
    abstract fun clickToStartReward(money: Float?)

    fun startReward(model: LPLiveRewardConfigModel) {
        val rewardModel = LPRewardModel()
        // Configs with both a name and an image go out as gifts (type 2); others go out as cash
        // (type 1) with no image or effects.
        if (model.name != null && model.imgUrl != null) {
            rewardModel.rewardName = model.name
            // Price becomes hundredths, rounded: 1.5 gives 150, and 0.1f gives 10 despite float
            // error.
            rewardModel.money = (model.price * 100).roundToLong()
            rewardModel.type = 2
            rewardModel.customImg = model.imgUrl
            rewardModel.specialEffects = model.specialEffects
            rewardModel.isFloat = model.isFloat
            rewardModel.token = routerViewModel.rewardToken
            rewardModel.giftUrl = model.giftUrl
        } else {
            rewardModel.rewardName = "现金"
            rewardModel.money = (model.price * 100).roundToLong()
            rewardModel.type = 1
            rewardModel.customImg = ""
            rewardModel.specialEffects = 0
            rewardModel.isFloat = false
            rewardModel.token = routerViewModel.rewardToken
        }
        routerViewModel.liveRoom.liveShowVM.startReward(rewardModel)
            .filter { result ->
                if (result.isConfigChange) {
                    showToastMessage("配置更新，请重试打赏")
                    rewardViewModel.notifyDismiss.postValue(true)
                    routerViewModel.liveRoom.liveShowVM.triggerUpdateRewardConfig()
                    return@filter false
                }
                return@filter true
            }
            .`as`(AutoDispose.autoDisposable<LPRewardResultModel>(rewardViewModel))
            .subscribe({ result: LPRewardResultModel ->
                //打赏成功后更新最后下单单号
                routerViewModel.lastOrderCode = result.code
                rewardViewModel.notifyDismiss.postValue(true)
            }, { e: Throwable ->
                showToastMessage("打赏失败：" + e.message)
                Log.d("RewardBaseFragment", "startReward: " + e.message)
                // Errors close the window too, after the message is shown.
                rewardViewModel.notifyDismiss.postValue(true)
            })
    }

}
