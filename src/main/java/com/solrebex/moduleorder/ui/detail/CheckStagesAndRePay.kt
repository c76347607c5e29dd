/*
 * Repays an order. Pay type "2" first awaits an installment choice, then the payment runs under
 * scopeDialog.
 */
package com.solrebex.moduleorder.ui.detail

import com.drake.net.utils.scopeDialog
import com.solrebex.moduleorder.model.OrderDetailModel
import com.solrebex.moduleorder.widget.StagesDialog

internal suspend fun OrderDetailActivity.checkStagesAndRePay(
    payType: String,
    it: OrderDetailModel.OrderDetailInfoModel
) {
    // 如果是分期支付，先请求选择分期数据
    val selectVolumes = if (payType == "2") {
        StagesDialog.awaitSelection(it.realPrice)
    } else null
    // Other pay types reach here with null volumes.
    scopeDialog {
        rePayPayment(it, payType, selectVolumes)
    }
}
