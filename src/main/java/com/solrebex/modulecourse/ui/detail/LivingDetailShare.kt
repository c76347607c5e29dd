/*
 * Fetches share info for the current course with a suspending request, then shows a dialog whose
 * listener passes the picked channel type and the fetched link fields to ShareManager.
 */
package com.solrebex.modulecourse.ui.detail

import app.thirdparty.ShareManager
import com.solrebex.libcommonres.model.CommonShareInfo
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.widget.ShareDialog

// Loads the share info for the current course, then lets the user pick a share channel
suspend fun showShareDialog(activity: LivingDetailActivity) {
    // A null course id is sent as an empty string rather than skipping the request.
    val courseId = activity.viewModel.currentCourseId.value ?: ""
    val shareInfo = CommonRequest.reqShareInfo(courseId, "1")
    ShareDialog(shareListener = { type: Int ->
        shareWithChannel(activity, shareInfo, type)
    }).show()
}

private fun shareWithChannel(activity: LivingDetailActivity, shareInfo: CommonShareInfo, type: Int) {
    ShareManager.instance.shareWebLink(
        activity,
        type,
        shareInfo.share?.shareUrl ?: "",
        shareInfo.share?.title ?: "",
        shareInfo.share?.intro ?: "",
        shareInfo.share?.imgUrl ?: "",
    )
}
