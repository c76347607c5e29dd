package com.baijiayun.liveuibase.widgets.courseware.models

import com.baijiayun.livecore.models.LPMessageModel

/**
 * A picture message still being uploaded: it is shown from its local file (url).
 */
class UploadingImageModel(localPath: String) : LPMessageModel() {
    init {
        // url holds the local path, so the picture loads from the file while it uploads.
        url = localPath
    }
}
