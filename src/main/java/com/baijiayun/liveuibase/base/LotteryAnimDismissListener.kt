/*
 * When the lottery animation is dismissed, this shows the stored lottery result on the activity
 * and then removes the activity's lotteryAnimFragment.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.livecore.models.LPLotteryResultModel
import com.baijiayun.liveuibase.toolbox.lottery.LotteryAnimFragment

class LotteryAnimDismissListener(val activity: LiveRoomActivity, val lotteryResult: LPLotteryResultModel) : LotteryAnimFragment.AnimListener {
    override fun onAnimDismiss() {
        activity.showLotteryInfo(lotteryResult)
        activity.removeFragment(activity.lotteryAnimFragment)
    }
}
