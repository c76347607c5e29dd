package com.solrebex.libcommonres.request

import com.drake.net.Get
import com.drake.net.Post
import com.solrebex.libcommonres.model.CommonAddCollectModel
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libcommonres.model.CommonExamType
import com.solrebex.libcommonres.model.CommonShareInfo
import com.solrebex.libcommonres.model.CommonUploadFileModel
import com.solrebex.libcommonres.model.base.BaseModel
import java.io.File
import kotlinx.coroutines.coroutineScope

/**
 * 描述: 公共请求方法。
 */
object CommonRequest {

    /**
     * 添加收藏
     */
    suspend fun addCollect(cid: String, ctype: String): CommonAddCollectModel =
        coroutineScope {
            Post<CommonAddCollectModel>("/collect/saveCollect") {
                json("cid" to cid, "ctype" to ctype)
            }.await()
        }

    /**
     * 取消收藏
     */
    suspend fun deleteCollect(collectId: String, cid: String): BaseModel =
        coroutineScope {
            Post<BaseModel>("/collect/deleteCollect") {
                json("collectId" to collectId, "cid" to cid)
            }.await()
        }

    suspend fun robCoupon(couponCode: String): BaseModel =
        coroutineScope {
            Post<BaseModel>("/order/promocode/rob") {
                json("couponCode" to couponCode)
            }.await()
        }

    suspend fun reserveFreeCourse(classId: String): BaseModel =
        coroutineScope {
            Post<BaseModel>("/course/teacher/classes/first/book") {
                json("classId" to classId)
            }.await()
        }

    /**
     * Uses GET with no parameters, unlike the rest of this object, which use POST.
     */
    suspend fun reqCategoryData(): CommonCategoryModel =
        coroutineScope {
            Get<CommonCategoryModel>("/classes/categoriesplus").await()
        }

    /**
     * 直播开播提醒，请求在作用域内发起，结果在作用域外等待
     */
    suspend fun livingStartReminder(roomId: String): BaseModel =
        coroutineScope {
            // Drake Net's Post inside coroutineScope starts the request as a Deferred in that
            // scope, and await() runs after the block returns. coroutineScope still waits for the
            // child request to finish before returning, so awaiting outside it gives the same
            // result.
            Post<BaseModel>("/living/startRemind") {
                json("roomId" to roomId)
            }
        }.await()

    suspend fun reqExamTypeData(): CommonExamType =
        coroutineScope {
            // Uses POST with no body; the endpoint takes no arguments.
            Post<CommonExamType>("/classlabels/list").await()
        }

    suspend fun reqShareInfo(classId: String, lessonId: String): CommonShareInfo =
        coroutineScope {
            Post<CommonShareInfo>("/order/classes/share") {
                json("classId" to classId, "lessonId" to lessonId)
            }.await()
        }

    suspend fun uploadFile(file: File): CommonUploadFileModel =
        coroutineScope {
            Post<CommonUploadFileModel>("/file/index") {
                // param with a File makes the body a multipart upload, not JSON like the other
                // calls.
                param("file", file)
            }.await()
        }

    suspend fun uploadFile(file: File, fileName: String): CommonUploadFileModel =
        coroutineScope {
            Post<CommonUploadFileModel>("/file/index") {
                // Sends fileName as its own multipart field next to the file, so the server gets
                // an explicit name for the file.
                param("file", file)
                param("fileName", fileName)
            }.await()
        }
}
