/*
 * Loads the search page for the layout's current index and appends it to the list. For type "2",
 * each day becomes a header row followed by its rooms, and paging stops after this one load. Other
 * types keep paging until the response is marked last. A null response appends nothing and ends
 * paging.
 */
package com.solrebex.modulehome.ui.search

import com.drake.brv.PageRefreshLayout
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseRespListModel

internal suspend fun SearchActivity.loadSearchPage(layout: PageRefreshLayout) {
    val data = viewModel.search(layout.index)
    if (data != null) {
        if (viewModel.currentType == "2") {
            // Flatten each day into its header followed by its rooms
            val newData = mutableListOf<Any>()
            // Example: two days with 3 and 2 rooms yield 7 rows: day, 3 rooms, day, 2 rooms.
            val list = data.content as List<CommonLivingItemModel>
            list.forEach {
                newData.add(it.day)
                newData.addAll(it.roomList)
            }
            layout.addData(newData, hasMore = { false })
        } else {
            layout.addData(data.content, hasMore = { data.hasMore() })
        }
    } else {
        layout.addData(emptyList(), hasMore = { false })
    }
}

/**
 * Returns true while the server has not flagged this page as the last one.
 */
private fun <T> BaseRespListModel<T>.hasMore(): Boolean {
    return !last
}
