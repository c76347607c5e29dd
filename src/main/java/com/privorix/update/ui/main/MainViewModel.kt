/*
 * Keeps main-screen state in SavedStateHandle and fetches update info from the version endpoint.
 */
package com.privorix.update.ui.main

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty

@HiltViewModel
class MainViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    var curFragmentIndex: Int? by savedStateHandle.savedStateProperty(-1)
    var updateApkDownloadId: Long? by savedStateHandle.savedStateProperty(-1L)

    suspend fun checkUpdate() : CheckUpdateModel{
        // coroutineScope makes the request a child of the caller's coroutine, so cancelling the
        // caller cancels it and request failures reach the caller.
        val result = coroutineScope {
            Post<CheckUpdateModel>("/version/getVersion/0").await()
        }
        return result
    }


}
