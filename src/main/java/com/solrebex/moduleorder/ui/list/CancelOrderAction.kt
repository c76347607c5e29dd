/*
 * Cancels one order on the server, then removes its row from the list adapter and closes the
 * dialog that started the cancel.
 */
package com.solrebex.moduleorder.ui.list

import com.drake.brv.BindingAdapter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solrebex.moduleorder.model.OrderListModel

class CancelOrderAction(
    private val activity: OrderListActivity,
    private val model: OrderListModel.OrderListItemModel,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val dialog: MessageDialog
) {
    suspend operator fun invoke() {
        // If this suspend call throws, the lines below never run, so the row stays and the dialog
        // remains open.
        activity.viewModel.cancelOrder(model.orderId)

        adapter.mutable.removeAt(holder.modelPosition)
        adapter.notifyItemRemoved(holder.modelPosition)

        dialog.dismiss()
    }
}
