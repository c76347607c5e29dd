/*
 * Pays for a course from the confirm screen: it creates the payment through the view model, passes
 * it to PayManager.WX or PayManager.ALI, picks the next screen from the returned code, then closes
 * the activity.
 */
package com.solrebex.moduleorder.ui.confirm.course

import com.drake.channel.sendTag
import com.drake.serialize.intent.openActivity
import com.solrebex.libpay.manager.PayManager
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity
import com.solrebex.moduleorder.ui.pay_result.PayResultActivity

internal suspend fun ConfirmCourseActivity.payNowFlow(hbFqNum: String?) {
    val result = viewModel.coursePay(hbFqNum)
    // Sent right after the order request and before the payment outcome is known, so the course
    // detail refreshes even if payment later fails.
    sendTag("REFRESH_COURSE_DETAIL")
    // Branches on the view model's pay type; any value other than "0",
    // "1" or "2" yields -2.
    val result1 = when (viewModel.payType.value) {
        "0" -> PayManager.WX.wxPay(
            this,
            result.result.appid,
            result.result.partnerId,
            result.result.prepayId,
            result.result.packageVal,
            result.result.nonceStr,
            result.result.timestamp,
            result.result.sign,
        )

        "1", "2" -> PayManager.ALI.aliPay(this, result.response)
        else -> -2
    }
    // A code outside 0, -1 and -2 opens no screen, but the activity still finishes.
    when (result1) {
        0 -> {
            openActivity<PayResultActivity>(
                "id" to viewModel.id,
                "courseOrBookId" to result.orderId,
                "orderType" to "1",
                "payPrice" to binding.name4TextView.text.toString(),
                "payType" to viewModel.payType.value,
                "teacherQrCode" to teacherQrCode,
            )
        }

        -1, -2 -> {
            // Failure or an unknown pay type leads to the order detail instead of the result
            // screen.
            openActivity<OrderDetailActivity>(
                "orderId" to result.orderId,
                "orderType" to "0"
            )
        }
    }
    finish()
}
