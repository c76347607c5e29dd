/*
 * Shows a share dialog for the current book, fetching the share info first and only then building
 * the dialog; the platform value the dialog reports on selection is forwarded with that info to
 * the share manager as a web link.
 */
package com.solrebex.modulebook.ui.detail

import com.solrebex.libcommonres.model.CommonShareInfo
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.widget.ShareDialog
import app.thirdparty.ShareManager

suspend fun showBookShare(activity: BookDetailActivity) {
    val viewModel = activity.viewModel
    // A null id becomes an empty string rather than aborting.
    val bookId = viewModel.currentCourseId.value ?: ""
    val shareInfo = CommonRequest.reqShareInfo(bookId, "2")
    val shareDialog = ShareDialog {
        showShare(activity, shareInfo, it)
    }
    shareDialog.show()
}

// Missing share fields are passed on as empty strings.
private fun showShare(activity: BookDetailActivity, shareInfo: CommonShareInfo, plateform: Int) {
    ShareManager.instance.shareWebLink(
        activity, plateform,
        shareInfo.share?.shareUrl ?: "", shareInfo.share?.title ?: "",
        shareInfo.share?.intro ?: "", shareInfo.share?.imgUrl ?: ""
    )
}
