package com.solrebex.libcommonres.request

import com.drake.net.Post
import com.solrebex.libcommonres.model.CommonUploadFileModel
import java.io.File
import kotlinx.coroutines.coroutineScope

object UploadFileRequest {
    internal suspend fun uploadFile(token: String, file: File): CommonUploadFileModel {
        return coroutineScope {
            // Posts the token and the file as form fields; await suspends until the response is
            // parsed into the model.
            Post<CommonUploadFileModel>("/file/upload") {
                param("token", token)
                param("file", file)
            }.await()
        }
    }
}
