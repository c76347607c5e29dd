/*
 * Keeps the chosen live-stream category in saved state and serves three suspending requests for
 * the live tab. The room list is posted directly with that category as JSON. Playback tokens and
 * room signing pass their ids unchanged to StudyRepository.
 */
package com.solrebex.modulestudy.ui.home.item

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.LivingPlayBackModel
import com.solrebex.modulestudy.model.LivingRoomSignModel
import com.solrebex.modulestudy.model.StudyHomeLivingModel
import com.solrebex.modulestudy.repository.StudyRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty

@HiltViewModel
class StudyHomeLivingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val studyRepository: StudyRepository
) : BaseViewModel() {

    //记录直播的分类名称
    var currentCategoryName: String? by savedStateHandle.savedStateProperty("")

    suspend fun requestPlayBack(roomId: String, recordId: String): LivingPlayBackModel {
        return studyRepository.reqLivingPlayBackToken(roomId, recordId)
    }

    suspend fun requestRoomSign(scheduleId: String, id: String): LivingRoomSignModel {
        return studyRepository.reqLivingRoomSign(scheduleId, id)
    }

    /**
     * The category is read when the request body is built, so set currentCategoryName before
     * calling to filter the room list.
     */
    suspend fun reqStudyHomeLivingData(): StudyHomeLivingModel {
        return coroutineScope {
            Post<StudyHomeLivingModel>("/room/roomAllList") {
                json("categoryName" to currentCategoryName)
            }.await()
        }
    }
}
