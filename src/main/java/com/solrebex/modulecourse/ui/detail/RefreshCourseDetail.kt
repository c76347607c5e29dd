/*
 * Calls robCoupon with the id, then sends the REFRESH_COURSE_DETAIL tag to listeners.
 */
package com.solrebex.modulecourse.ui.detail

import com.drake.channel.sendTag

suspend fun CourseDetailActivity.refreshCourseDetail(id: String) {
    robCoupon(id)
    sendTag("REFRESH_COURSE_DETAIL")
}
