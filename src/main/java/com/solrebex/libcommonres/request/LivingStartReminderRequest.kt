package com.solrebex.libcommonres.request

import com.drake.net.Post
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.coroutines.coroutineScope

// Returns the pending request without awaiting it
suspend fun livingStartReminder(roomId: String) = coroutineScope {
    // Not awaited here, so the caller must await the result; the scope only ties the request's
    // lifetime to this call.
    Post<BaseModel>("/room/roomCall") { json("roomId" to roomId) }
}
