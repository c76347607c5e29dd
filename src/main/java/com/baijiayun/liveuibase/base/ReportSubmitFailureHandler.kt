/*
 * Handles a failed report submission: it shows a failure toast, prints the stack trace, then
 * disposes the activity's report subscription if one is set.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.utils.ToastUtil

class ReportSubmitFailureHandler(private val activity: LiveRoomActivity) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        ToastUtil(activity).setText(activity.getString(R.string.bjy_base_submit_fail)).show()
        p1.printStackTrace()
        activity.disposableOfReport?.dispose()
    }
}
