/*
 * Fetches upgrade details for the activity's courseId and appends their upgrade list, signalling
 * no further pages.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

import com.drake.brv.PageRefreshLayout

internal suspend fun CourseUpgradeDetailActivity.loadUpgradeDetail(layout: PageRefreshLayout) {
    val upgradeDetailData = viewModel.reqCourseUpgradeDetailData(courseId)
    layout.addData(upgradeDetailData.upgradeInfoList) { false }
}
