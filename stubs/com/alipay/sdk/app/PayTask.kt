// Stand-in for Alipay's PayTask (com.alipay.sdk.app), written from the app's callers
// (PayManager.ALI): no Alipay service can be had here, so a payment answers "6001" (the user
// left without paying) unless a test has set [paid], which nothing else sets.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(private val activity: Activity) {

    /** Answers the payment's result map, as Alipay does: "resultStatus" "9000" paid, else not. */
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        if (paid) mapOf("resultStatus" to "9000", "result" to orderInfo, "memo" to "")
        else mapOf("resultStatus" to "6001", "result" to "", "memo" to "cancelled")

    companion object {
        /** Set only by tests: payments answer paid while it is true. */
        @JvmStatic
        var paid = false
    }
}
