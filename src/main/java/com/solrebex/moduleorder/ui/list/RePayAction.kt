/*
 * Requests payment parameters for an existing order, launches the matching payment SDK, and
 * reports the outcome by toast, refreshing the list only on success.
 */
package com.solrebex.moduleorder.ui.list

import com.drake.tooltip.toast
import com.solrebex.libpay.manager.PayManager
import com.solrebex.moduleorder.model.OrderListModel

class RePayAction(
    private val activity: OrderListActivity,
    private val model: OrderListModel.OrderListItemModel,
    private val payType: String,
    private val payTerms: String?
) {
    suspend operator fun invoke() {
        // The server only sees "0" or "1": any payType other than "0", such as "2", is sent as
        // "1".
        val payResp = activity.viewModel.requestPayment(
            orderId = model.orderId,
            referType = model.referType,
            payType = if (payType == "0") "0" else "1",
            payTerms = payTerms
        )

        // Type "0" uses the WeChat fields of result, "1" and "2" pass the whole response to
        // Alipay, and any other type skips payment and yields -2.
        val resultCode = when (payType) {
            "0" -> {
                // 发起微信支付
                PayManager.WX.wxPay(
                    activity,
                    appId = payResp.result.appid,
                    partnerId = payResp.result.partnerId,
                    prepayId = payResp.result.prepayId,
                    packageValue = payResp.result.packageVal,
                    nonceStr = payResp.result.nonceStr,
                    timeStamp = payResp.result.timestamp,
                    sign = payResp.result.sign,
                )
            }

            "1", "2" -> {
                // 发起阿里支付
                PayManager.ALI.aliPay(activity, payResp.response)
            }

            else -> {
                -2
            }
        }

        // Only 0 counts as success, so -2 and every other code show the failure toast.
        if (resultCode == 0) {
            activity.binding.refreshLayout.refresh()
            toast("成功")
        } else {
            toast("失败")
        }
    }
}
