package com.solrebex.moduleorder.ui.expressdelivery.item

import com.drake.brv.PageRefreshLayout

internal suspend fun loadAddressedList(
    fragment: ExpressDeliveryShippedFragment,
    refreshLayout: PageRefreshLayout
) {
    // Fetches all addressed items in one request; no page number is passed.
    val data = fragment.viewModel.reqExpressDeliveryData()
    // Single page: never more data to load
    refreshLayout.addData(data.addressedList) { false }

}
