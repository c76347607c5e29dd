package com.baijiayun.liveuibase.widgets.courseware.models

import com.baijiayun.livecore.models.LPDocTranslateProgressModel
import com.baijiayun.livecore.models.LPUploadingDocumentModel
import com.baijiayun.liveuibase.base.BaseUIConstant

/**
 * A file on its way into the room (uploading, transcoding or failed), as the panel lists it.
 */
class UploadDocModel(val uploadingModel: LPUploadingDocumentModel) {
    /**
     * Every new upload starts as Uploading; the adapter's updateUploadState changes it.
     */
    var state = BaseUIConstant.FileUploadState.Uploading
    var progress: LPDocTranslateProgressModel? = null

    /**
     * The upload's id, read on each access. Rows are removed by matching it.
     */
    val fileId: String
        get() = uploadingModel.uploadId
}
