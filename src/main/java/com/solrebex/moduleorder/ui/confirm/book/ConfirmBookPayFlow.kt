/*
 * Starts a book-order payment from the confirm screen, then opens a follow-up screen based on the
 * result. confirmStagesThenPay first asks for an instalment plan when payType is "2". It then runs
 * payAndNavigate inside scopeDialog. payAndNavigate calls bookPay and sends a refresh tag. It pays
 * through WeChat or Alipay depending on payType, opens the order detail or pay result screen from
 * the returned code, and finishes the activity.
 */
package com.solrebex.moduleorder.ui.confirm.book

import android.content.Intent
import androidx.core.os.bundleOf
import com.drake.channel.sendTag
import com.drake.net.utils.scopeDialog
import com.solrebex.libpay.manager.PayManager
import com.solrebex.moduleorder.ui.detail.OrderDetailActivity
import com.solrebex.moduleorder.ui.pay_result.PayResultActivity
import com.solrebex.moduleorder.widget.StagesDialog

/**
 * 调起支付，并根据支付结果跳转到结果页或订单详情页。
 */
private suspend fun payAndNavigate(
    activity: ConfirmBookActivity,
    stage: String?
) {
    // The returned model supplies both the signed payment fields and the orderId used by both
    // navigation branches.
    val payModel = activity.viewModel.bookPay(stage)

    // This is sent before the payment outcome is known, so the course detail refreshes whether the
    // payment succeeds or fails.
    sendTag("REFRESH_COURSE_DETAIL")

    val payType = activity.viewModel.payType.value
    // Both "1" and "2" pay through Alipay with the raw response. Any other value, such as null,
    // gives -2 and so leads to the order detail screen.
    val errorCode = when (payType) {
        "0" -> {
            // 微信支付
            PayManager.WX.wxPay(
                activity,
                payModel.result.appid,
                payModel.result.partnerId,
                payModel.result.prepayId,
                payModel.result.packageVal,
                payModel.result.nonceStr,
                payModel.result.timestamp,
                payModel.result.sign
            )
        }

        "1" -> {
            // 支付宝支付
            PayManager.ALI.aliPay(activity, payModel.response)
        }

        "2" -> {
            PayManager.ALI.aliPay(activity, payModel.response)
        }

        else -> {
            -2
        }
    }
    // Codes other than -2, -1 and 0 match no branch, so no screen opens, but the activity still
    // finishes below.
    when (errorCode) {
        -2, -1 -> {
            // 跳转到订单详情
            activity.startActivity(
                Intent(activity, OrderDetailActivity::class.java).apply {
                    putExtras(
                        bundleOf(
                            "orderId" to payModel.orderId,
                            "orderType" to "2"
                        )
                    )
                }
            )
        }

        0 -> {
            // 跳转到支付结果
            val params = arrayOf(
                "id" to activity.viewModel.id,
                // 订单id
                "courseOrBookId" to payModel.orderId,
                // 订单类型
                "orderType" to "2",
                // 支付价格
                "payPrice" to activity.binding.orderTvPayPrice.text.toString(),
                // 支付类型
                "payType" to activity.viewModel.payType.value
            )
            activity.startActivity(
                Intent(activity, PayResultActivity::class.java).apply {
                    putExtras(bundleOf(*params))
                }
            )
        }
    }
    // This runs on every path, so the confirm screen closes whatever the payment result.
    activity.finish()
}

/**
 * 支付方式（payType）为 "2" 时先弹出分期方案选择，再发起支付；其他支付方式不传分期方案。
 */
internal suspend fun confirmStagesThenPay(activity: ConfirmBookActivity) {
    // The stage stays null unless payType is "2". The dialog suspends until the user picks a plan.
    val stage: String? = when (activity.viewModel.payType.value) {
        "2" -> StagesDialog.awaitSelection(activity.binding.orderTvPayPrice.text.toString())
        else -> null
    }
    activity.scopeDialog {
        payAndNavigate(activity, stage)
    }
}
