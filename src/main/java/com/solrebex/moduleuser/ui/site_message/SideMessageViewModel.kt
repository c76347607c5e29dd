/*
 * Wraps three notice endpoints as suspending calls: fetch one page of site messages, mark a
 * message seen, and delete a message. Each call posts a JSON body, then awaits and returns the
 * parsed model, so the caller suspends until the request finishes. The calls hold no shared state.
 */
package com.solrebex.moduleuser.ui.site_message

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.model.SideMessageModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

@HiltViewModel
class SideMessageViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {


    /**
     * coroutineScope supplies the scope that Post launches its request in, and the function
     * returns only once await yields the parsed page.
     */
    suspend fun reqSideMessageListData(currentPage: Int): SideMessageModel = coroutineScope {
        Post<SideMessageModel>("/notice/page") {
            json("page" to currentPage)
        }.await()
    }

    /**
     * Only the noticeId is sent, and the caller receives the server's BaseModel reply.
     */
    suspend fun readSideMessage(noticeId: String): BaseModel = coroutineScope {
        Post<BaseModel>("/notice/seen") {
            json("noticeId" to noticeId)
        }.await()
    }

    /**
     * This follows the same pattern as readSideMessage but posts to the delete endpoint.
     */
    suspend fun deleteSideMessage(noticeId: String): BaseModel = coroutineScope {
        Post<BaseModel>("/notice/delete") {
            json("noticeId" to noticeId)
        }.await()
    }


}
