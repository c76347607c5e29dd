/*
 * Confirms receipt of one order through the fragment. It hides the item's confirm control only
 * when that call reports success; otherwise the control stays visible.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import com.solrebex.moduleorder.databinding.OrderItemExpressBookBinding
import com.solrebex.moduleorder.model.ExpressDeliveryModel
import app.savedstate.hide

private suspend fun confirmReceiptAndHide(
    fragment: ExpressDeliveryShippedFragment,
    model: ExpressDeliveryModel.ExpressDeliveryItemModel,
    binding: OrderItemExpressBookBinding
) {
    val success = fragment.confirmOrder(
        model.orderId,
        model.referType,
        ""
    )
    if (success) {
        binding.orderSlExpressConfirm.hide()
    }
}
