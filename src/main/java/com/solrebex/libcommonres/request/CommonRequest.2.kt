package com.solrebex.libcommonres.request

import com.drake.net.Post
import com.solrebex.libcommonres.model.CommonUploadFileModel
import com.solrebex.libcommonres.model.base.BaseModel

import java.io.File

import kotlinx.coroutines.coroutineScope

/**
 * 通用请求
 */
object CommonRequest {
    /**
     * 领取优惠券
     */
    suspend fun robCoupon(couponId: String) = coroutineScope {
        // Post needs a CoroutineScope; coroutineScope ties the request to the caller, so
        // cancelling the caller cancels it.
        Post<BaseModel>("/coupon/gainCoupon") {
            json("couponId" to couponId)
        }.await()
    }

    /**
     * 上传文件
     */
    suspend fun uploadFile(file: File) = coroutineScope {
        Post<CommonUploadFileModel>("/file/upload") {
            // The file is sent as a form part named "file".
            param("file", file)
        }.await()
    }
}
