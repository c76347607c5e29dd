package com.solrebex.modulehome.ui.featured_course

import com.drake.brv.PageRefreshLayout

/**
 * Loads the single page of featured courses into the refresh layout; it must be called from a
 * coroutine.
 */
internal suspend fun FeaturedCourseActivity.loadFeaturedCourses(layout: PageRefreshLayout) {
    viewModel.reqFeaturedListData().apply {
        // The whole list comes in one response, so there is never a next page
        layout.addData(floorCourseList) { false }
    }
}
