/*
 * Collects instalment terms when the chosen type is "2", then starts the repayment for the order.
 */
package com.solrebex.moduleorder.ui.list

import com.drake.net.utils.scopeDialog
import com.solrebex.moduleorder.model.OrderListModel
import com.solrebex.moduleorder.widget.StagesDialog

class RePayPrepareAction(
    private val payType: String,
    private val model: OrderListModel.OrderListItemModel,
    private val activity: OrderListActivity
) {
    suspend operator fun invoke() {
        // Stays null for every type but "2", so RePayAction then sends null terms.
        var payTerms: String? = null
        if (payType == "2") {
            // 分期支付需先选择分期
            payTerms = StagesDialog.awaitSelection(model.realPrice)
        }

        // RePayAction runs inside activity.scopeDialog, after any instalment selection has finished.
        activity.scopeDialog {
            RePayAction(activity, model, payType, payTerms).invoke()
        }
    }
}
