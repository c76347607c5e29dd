/*
 * Holds the fields a user fills in to complete a profile, each a saved-state MutableLiveData that
 * starts as an empty string. reqExamSeasonData supplies the exam-season choices, fetched once and
 * then cached. saveUserInfo submits every field together with the user id and authorization
 * through perfectUserInfo.
 */
package com.solrebex.moduleuser.ui.perfect_user_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.model.ExamSeasonModel
import com.solrebex.moduleuser.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.savedstate.liveDataProperty
import javax.inject.Inject

@HiltViewModel
class PerfectUserInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Filled only by reqExamSeasonData, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var examSeasonData: List<ExamSeasonModel.ExamSeasonItemModel>

    val headUrl: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    val nickName: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    val examSeason: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    val major: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    val targetSchool: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    val qq: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    // Loaded once, then served from the cached list
    suspend fun reqExamSeasonData(): List<ExamSeasonModel.ExamSeasonItemModel> {
        // A failed fetch leaves the field uninitialized, so a later call retries the request.
        if (!::examSeasonData.isInitialized)
            examSeasonData = userRepository.getExamSeason().examTimeList
        return examSeasonData
    }

    /**
     * Null field values are sent as empty strings, so the repository always gets six non-null
     * strings.
     */
    suspend fun saveUserInfo(userId: String, authorization: String): BaseModel {
        return userRepository.perfectUserInfo(
            userId = userId,
            authorization = authorization,
            nickName = nickName.value ?: "",
            userExamTime = examSeason.value ?: "",
            major = major.value ?: "",
            targetSchool = targetSchool.value ?: "",
            headImg = headUrl.value ?: "",
            qq = qq.value ?: ""
        )
    }
}
