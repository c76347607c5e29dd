/*
 * Opens a course video through the living-room service: a free link of type "5" goes to the live
 * room or playback by status, and any other type opens the audition player.
 */
package com.solrebex.modulecourse.ui.detail

import com.drake.tooltip.toast
import com.xiaojinzi.component.impl.service.service
import spi.LivingRoomService

suspend fun CourseDetailActivity.jumpToCourse(videoId: String) {
    if (viewModel.freeUrlType == "5") {
        // Status "2" only shows a toast, and an unknown status does nothing; a null service skips
        // every jump.
        when (viewModel.freeUrlStatus) {
            "0", "1" -> service<LivingRoomService>()?.jumpLivingRoomActivity(this, videoId,viewModel.reqCourseDetailData().info.endTime)
            "2" -> toast("直播已结束")
            "3" -> service<LivingRoomService>()?.jumpPlayBackActivity(this, videoId,viewModel.reqCourseDetailData().info.endTime)
        }
    } else {
        service<LivingRoomService>()?.jumpAuditionCourse(
            this,
            viewModel.freeCourseId ?: "",
            videoId.toString(),
            viewModel.freeCustomDomainOld ?: "0",
            viewModel.reqCourseDetailData().info.endTime
        )
    }
}
