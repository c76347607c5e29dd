/*
 * When the lottery animation is dismissed, shows the result for the model given at construction,
 * then removes the activity's lottery animation fragment.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment

class HandleLotteryAnimListener(
    private val activity: LiveShowActivity,
    private val model: LPLotteryResultModel

) : LotteryAnimFragment.AnimListener {
    override fun onAnimDismiss() {
        activity.showLotteryInfo(model)
        activity.removeFragment(activity.lotteryAnimFragment)
    }
}
