/*
 * Saves the value through the view model, then toasts, broadcasts the refresh tag and finishes the
 * activity; a throw skips those steps.
 */
package com.solrebex.moduleuser.ui.modify_user_info

import com.drake.channel.sendTag
import com.drake.tooltip.toast

internal suspend fun submitUserInfo(activity: ModifyUserInfoActivity, value: String) {
    activity.viewModel.updateUserInfo(value)
    toast("修改成功")
    // 发送通知刷新信息
    sendTag("REFRESH_USER_INFO")
    activity.finish()
}
