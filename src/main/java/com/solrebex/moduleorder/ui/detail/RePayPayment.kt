/*
 * Asks the view model for payment data and hands it to PayManager.WX or PayManager.ALI according
 * to the pay type. On result 0 it reloads the order detail and sends a tag so order lists refresh.
 */
package com.solrebex.moduleorder.ui.detail

import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solrebex.libpay.manager.PayManager
import com.solrebex.moduleorder.model.OrderDetailModel

internal suspend fun OrderDetailActivity.rePayPayment(
    orderDetailInfoModel: OrderDetailModel.OrderDetailInfoModel,
    payType: String,
    selectVolumes: String?
) {
    // requestPay gets "0" for pay type "0" and "1" otherwise, so types "1" and "2" share one
    // request form.
    val requestPayResponse = viewModel.requestPay(
        orderDetailInfoModel.orderId,
        orderDetailInfoModel.referenceType,
        if (payType == "0") "0" else "1",
        selectVolumes
    )
    // Any pay type other than "0", "1" or "2" yields -2, which takes the failure branch below.
    val resultCode = when (payType) {
        "0" -> PayManager.WX.wxPay(
            this,
            requestPayResponse.result.appid, // 应用ID
            requestPayResponse.result.partnerId, // 商户号
            requestPayResponse.result.prepayId, // 预支付交易会话id
            requestPayResponse.result.packageVal,
            requestPayResponse.result.nonceStr, // 随机字符串
            requestPayResponse.result.timestamp, // 时间戳
            requestPayResponse.result.sign // 签名
        )

        "2", "1" -> PayManager.ALI.aliPay(this, requestPayResponse.response)
        else -> -2
    }
    if (resultCode != 0) {
        // 支付异常
        toast("失败")
    } else {
        // 支付成功
        reqOrderDetailData()
        // Sent only after a successful payment, so listeners to this tag refresh just once.
        sendTag("REFRESH_ORDER_LIST")
    }
}
