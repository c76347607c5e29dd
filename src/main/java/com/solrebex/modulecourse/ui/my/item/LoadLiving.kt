/*
 * Requests the live course list from the view model and adds it to the refresh layout.
 */
package com.solrebex.modulecourse.ui.my.item

import com.drake.brv.PageRefreshLayout

internal suspend fun MyCourseLivingFragment.loadLiving(pageRefreshLayout: PageRefreshLayout) {
    pageRefreshLayout.addData(viewModel.reqMyCourseLivingData().liveList) {
        // 无更多分页
        false
    }
}
