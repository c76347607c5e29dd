/*
 * Fetches one page of orders for the refresh layout's current index and appends it, telling the
 * layout whether more pages exist.
 */
package com.solrebex.moduleorder.ui.list

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.solrebex.moduleorder.model.OrderListModel

class LoadPageAction(
    private val activity: OrderListActivity,
    private val layout: PageRefreshLayout
) {

    companion object {
        fun hasMorePages(model: OrderListModel, adapter: BindingAdapter): Boolean {
            // A set last flag marks the final page, which stops load-more.
            return !model.orders.last
        }
    }

    suspend operator fun invoke() {
        val model = activity.viewModel.fetchOrderList(layout.index)

        layout.addData(model.orders.content) {
            hasMorePages(model, this)
        }
    }
}
