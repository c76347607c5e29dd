/*
 * Handles a pick in the CDN switch dialog by switching the mixed stream's CDN to the chosen index
 * and toasting success or failure from the boolean the player returns.
 */
package com.baijiayun.liveuiee

import com.baijiayun.liveuibase.utils.showToastMessage
import com.baijiayun.liveuibase.widgets.dialog.CDNSwitchDialog

class LiveEERoomActivityCdnSwitchListener(private val activity: LiveEERoomActivity) : CDNSwitchDialog.ItemClickListener {
    override fun onClick(index: Int) {
        val success = activity.routerViewModel.liveRoom.player.switchCDNOfMixStream(index)
        activity.showToastMessage(
            if (success) {
                activity.getString(R.string.bjy_live_cdn_switch_success)
            } else {
                activity.getString(R.string.bjy_live_cdn_switch_fail)
            }
        )
    }
}
