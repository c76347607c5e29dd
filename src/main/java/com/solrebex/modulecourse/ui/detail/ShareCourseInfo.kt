/*
 * Fetches share data for the current course, then shows a share dialog whose chosen target sends
 * the course as a web link.
 */
package com.solrebex.modulecourse.ui.detail

import app.thirdparty.ShareManager
import com.solrebex.libcommonres.model.CommonShareInfo
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.widget.ShareDialog

suspend fun CourseDetailActivity.shareCourseInfo() {
    // A null course id is sent as an empty string.
    val shareInfo = CommonRequest.reqShareInfo(viewModel.currentCourseId.value ?: "", "0")
    ShareDialog {
        shareCourse(shareInfo,it)
    }.show()
}
/**
 * Missing share fields become empty strings, so the link is still sent with blank parts.
 */
private fun CourseDetailActivity.shareCourse(shareInfo: CommonShareInfo, shareType: Int) {
    ShareManager.instance.shareWebLink(
        act = this,
        target = shareType,
        url = shareInfo.share?.shareUrl ?: "",
        title = shareInfo.share?.title ?: "",
        description = shareInfo.share?.intro ?: "",
        imageUrl = shareInfo.share?.imgUrl ?: ""
    )
}
