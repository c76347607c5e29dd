/*
 * Lets the user pick a new delivery address for one shipped order and shows it in the list. It
 * opens the change-address screen through the router with the current address, and suspends until
 * a matching result arrives. It then sends the returned fields to the view model, copies them onto
 * the item model and redraws that row. A non-matching result ends quietly with nothing changed.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import com.drake.brv.BindingAdapter
import com.solrebex.moduleorder.model.ExpressDeliveryModel
import com.xiaojinzi.component.error.ignore.ActivityResultException
import com.xiaojinzi.component.impl.Router

internal suspend fun changeAddressAndRefresh(
    fragment: ExpressDeliveryShippedFragment,
    model: ExpressDeliveryModel.ExpressDeliveryItemModel,
    adapter: BindingAdapter,
    holder: BindingAdapter.BindingViewHolder
) {
    try {
        val intent = Router.with(fragment)
            .hostAndPath("user/orderChangeAddress")
            .putString("currentAddressId", model.addressId)
            .putString("currentAddressName", model.addressName)
            .putString("currentAddressPhone", model.addressPhone)
            .putString("currentAddressVal", model.addressVal)
            .putString("currentAddressAdditional", model.addressAdditional)
            .requestCodeRandom()
            .resultCodeMatchAndIntentAwait()

        // Missing extras become empty strings, never null.
        val addressId = intent.getStringExtra("addressId") ?: ""
        val addressName = intent.getStringExtra("addressName") ?: ""
        val addressPhone = intent.getStringExtra("addressPhone") ?: ""
        val addressVal = intent.getStringExtra("addressVal") ?: ""
        val addressAdditional = intent.getStringExtra("addressAdditional") ?: ""

        fragment.viewModel.updateOrderAddress(
            model.orderId,
            model.referType,
            addressId,
            addressName,
            addressPhone,
            addressVal,
            addressAdditional
        )
        // The item model changes only after updateOrderAddress returns, so if that call throws,
        // the row keeps the old address.
        model.addressId = addressId
        model.addressName = addressName
        model.addressPhone = addressPhone
        model.addressVal = addressVal
        model.addressAdditional = addressAdditional
        adapter.notifyItemChanged(holder.modelPosition)
    } catch (e: ActivityResultException) {
        // No matching result: the address stays unchanged
    }
}
