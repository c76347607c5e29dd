/*
 * Sends the free-course reservation for the item's courseId and calls triggerSearch only after
 * that suspending request returns.
 */
package com.solrebex.modulehome.ui.search

import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.request.CommonRequest

/**
 * 免费课程预约
 */
internal suspend fun SearchActivity.reserveFreeCourseAndSearch(model: CommonLivingItemModel.CommonLivingChildItemModel) {
    CommonRequest.reserveFreeCourse(model.courseId)
    triggerSearch()
}
