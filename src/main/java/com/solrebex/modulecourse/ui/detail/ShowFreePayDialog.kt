/*
 * Enrols the user in a free course through the order service and, on success, shows the course QR
 * dialog and asks the detail page to refresh.
 */
package com.solrebex.modulecourse.ui.detail

import com.drake.channel.sendTag
import com.drake.tooltip.toast
import com.solrebex.libcommonres.model.base.BaseModel
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.service.service
import spi.OrderSpi

suspend fun CourseDetailActivity.showFreePayDialog() {
    val courseDetail = viewModel.reqCourseDetailData()
    val orderService = service<OrderSpi>()
    val freePayModel: BaseModel? = orderService?.freePayCourse(courseDetail.info.courseId, courseDetail.info.name, "0")
    // A null service or model, or any nonzero code, skips everything below.
    if (freePayModel?.code == 0) {
        toast(freePayModel.msg)
        val detail = viewModel.reqCourseDetailData()
        val pen = detail.info.qcode
        // The dialog's action opens the user's course list.
        FreeCourseBoughtQrDialog(pen, this::navigateMyCourse).show()
        sendTag("REFRESH_COURSE_DETAIL")
    }
}

private fun CourseDetailActivity.navigateMyCourse() {
    Router.with(this)
        .hostAndPath("course/myCourse")
        .forward()
}
