package com.solrebex.libcommonres.request

import com.drake.net.Post
import com.solrebex.libcommonres.model.CommonExamType
import com.solrebex.libcommonres.model.CommonShareInfo
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.coroutines.coroutineScope

object CommonRequest {

    /**
     * 领取课程
     */
    suspend fun reserveFreeCourse(courseId: String): BaseModel = coroutineScope {
        // Post from Net starts the request inside this coroutineScope, so the call suspends until
        // await() returns the parsed BaseModel, and a failed request surfaces as an exception
        // here.
        Post<BaseModel>("/room/signRoomCourse") {
            json(
                "courseId" to courseId
            )
        }.await()
    }

    /**
     * Sends cid and ctype unchanged as a JSON body.
     */
    suspend fun reqShareInfo(cid: String, ctype: String): CommonShareInfo = coroutineScope {
        Post<CommonShareInfo>("/share/shareInfo") {
            json(
                "cid" to cid,
                "ctype" to ctype
            )
        }.await()
    }

    suspend fun reqExamTypeData(): CommonExamType = coroutineScope {
        // Sends no request body.
        Post<CommonExamType>("/student/getExamType").await()
    }
}
