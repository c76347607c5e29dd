/*
 * Submits an order action on the server, sets the item's status to "6" locally, then updates its
 * row in the adapter.
 */
package com.solrebex.moduleorder.ui.list

import com.drake.brv.BindingAdapter
import com.solrebex.moduleorder.model.OrderListModel

class SubmitOrderAction(
    private val activity: OrderListActivity,
    private val model: OrderListModel.OrderListItemModel,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder
) {
    suspend operator fun invoke() {
        activity.viewModel.submitOrderAction(model.orderId, model.referType)
        model.status = "6"

        // When currentOrderStatus is "0" the row is removed; under any other status it stays and
        // is rebound to show "6".
        if (activity.viewModel.currentOrderStatus == "0") {
            adapter.mutable.removeAt(holder.modelPosition)
            adapter.notifyItemRemoved(holder.modelPosition)
            return
        }

        adapter.notifyItemChanged(holder.modelPosition)
    }
}
