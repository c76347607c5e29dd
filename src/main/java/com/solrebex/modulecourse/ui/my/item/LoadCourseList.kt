/*
 * Fetches course data, turns off the price flag on every course, appends the courses to the
 * refresh layout, then sends the banner list on as a fragment result.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.drake.brv.PageRefreshLayout

// 专门管理课程数据
internal suspend fun MyCourseCourseFragment.loadCourseList(layout: PageRefreshLayout) {
    val model = viewModel.reqMyCourseCourseData().apply {
        val courseList = courseList
        courseList.forEach {
            it.showPrice = false
        }
    }
    // The trailing lambda returns false, so the layout treats this page as the last one.
    layout.addData(model.courseList) { false }
    setFragmentResult("myCourseBannerList", bundleOf("bannerList" to model.bannerList))
}
