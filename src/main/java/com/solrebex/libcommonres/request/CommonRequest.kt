/*
 * Wraps server endpoints as suspend functions. Each one opens a coroutineScope, builds a typed Net
 * request for a single path, and awaits the parsed model. Callers therefore get the model or the
 * exception thrown by await. The object holds no shared state, so the calls can be made in any
 * order.
 */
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

object CommonRequest {

    /**
     * 领取课程
     */
    suspend fun reserveFreeCourse(courseId: String): BaseModel = coroutineScope {
        // The body is a JSON object with a single courseId key.
        Post<BaseModel>("/room/signRoomCourse") {
            json(
                "courseId" to courseId
            )
        }.await()
    }

    suspend fun reqShareInfo(cid: String, ctype: String): CommonShareInfo = coroutineScope {
        Post<CommonShareInfo>("/share/shareInfo") {
            json(
                "cid" to cid,
                "ctype" to ctype
            )
        }.await()
    }

    suspend fun reqExamTypeData(): CommonExamType = coroutineScope {
        // No body is attached; the request carries only the path.
        Post<CommonExamType>("/student/getExamType").await()
    }

    /**
     * 领取优惠券
     */
    suspend fun robCoupon(couponId: String) = coroutineScope {
        Post<BaseModel>("/coupon/gainCoupon") {
            json("couponId" to couponId)
        }.await()
    }

    /**
     * 上传文件
     */
    suspend fun uploadFile(file: File) = coroutineScope {
        Post<CommonUploadFileModel>("/file/upload") {
            // The File is passed through param, which makes this an upload to /file/upload. The
            // two-argument overload posts to /file/index instead.
            param("file", file)
        }.await()
    }

    /**
     * 添加收藏
     */
    suspend fun addCollect(cid: String, ctype: String): CommonAddCollectModel =
        coroutineScope {
            // Unlike deleteCollect, this returns CommonAddCollectModel rather than BaseModel.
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

    suspend fun reqCategoryData(): CommonCategoryModel =
        coroutineScope {
            // This is the only GET call here, and it sends no parameters.
            Get<CommonCategoryModel>("/classes/categoriesplus").await()
        }

    /**
     * 直播开播提醒，请求在作用域内发起，结果在作用域外等待
     */
    suspend fun livingStartReminder(roomId: String): BaseModel =
        coroutineScope {
            // The block's last expression is the Deferred returned by Post. coroutineScope passes
            // it out as its result, and await is then called on it.
            Post<BaseModel>("/living/startRemind") {
                json("roomId" to roomId)
            }
        }.await()

    suspend fun uploadFile(file: File, fileName: String): CommonUploadFileModel =
        coroutineScope {
            Post<CommonUploadFileModel>("/file/index") {
                // fileName is sent alongside the file as a separate parameter.
                param("file", file)
                param("fileName", fileName)
            }.await()
        }
}
