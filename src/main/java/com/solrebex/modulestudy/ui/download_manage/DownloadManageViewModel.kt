/*
 * Keeps a search keyword in saved state and reads video download rows through the Room DAO, either
 * every row or rows matched by course name.
 */
package com.solrebex.modulestudy.ui.download_manage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libdb.db.AppDataBase
import com.solrebex.libdb.model.VideoDownloadModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.savedstate.liveDataProperty
import javax.inject.Inject

@HiltViewModel
class DownloadManageViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * This is backed by SavedStateHandle with an initial value of "".
     */
    val searchKeyWords: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    suspend fun getAllDownloads(): List<VideoDownloadModel> {
        val room = AppDataBase.getDatabase().getVideoDownloadDao()
        return room.getAll()
    }


    suspend fun searchDownloads(): List<VideoDownloadModel>{
        val room = AppDataBase.getDatabase().getVideoDownloadDao()
        // A null keyword falls back to "", and the DAO query decides how that matches.
        return room.searchByCourseName(searchKeyWords.value?: "")
    }
}
