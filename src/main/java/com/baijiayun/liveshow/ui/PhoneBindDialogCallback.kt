/*
 * Handles the phone-binding dialog result: failure shows a toast, and success saves the reward
 * config, then reopens the gift menu.
 */
package com.baijiayun.liveshow.ui

import androidx.appcompat.widget.AppCompatImageView
import com.baijiayun.liveshow.ui.toolbox.reward.dialog.PhoneBindDialog
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

class PhoneBindDialogCallback(
    private val activity: LiveShowActivity,
    private val routerViewModel: RouterViewModel
) : PhoneBindDialog.BindPhoneCallback {
    override fun bindFailed(errMessage: String) {
        // A fixed text is shown and errMessage is not used.
        routerViewModel.showToast("绑定失败，请重试")
    }

    override fun bindSucceed(phone: String, token: String) {
        activity.routerViewModel.saveRewardConfig(token, phone)
        // The click is simulated after saving, so whatever listener the gift menu icon has runs
        // with the new token and phone.
        activity.findViewById<AppCompatImageView>(R.id.gift_menu_iv).performClick()
    }
}
