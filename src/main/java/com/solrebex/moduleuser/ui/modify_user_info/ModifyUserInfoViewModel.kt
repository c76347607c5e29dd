/*
 * Keeps the editable profile fields of an edit-user-info screen as MutableLiveData bound to the
 * SavedStateHandle through liveDataProperty, each starting as an empty string. initUserData fills
 * the fields from the repository's user info, the screen edits them, and updateUserInfo sends
 * their current values through modifyUserInfo. reqExamSeasonData fetches the exam-season choices
 * once and keeps them in the view model for later calls.
 */
package com.solrebex.moduleuser.ui.modify_user_info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.moduleuser.model.ExamSeasonModel
import com.solrebex.moduleuser.repository.UserRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import app.savedstate.liveDataProperty
import javax.inject.Inject

@HiltViewModel
class ModifyUserInfoViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val userRepository: UserRepository
) : BaseViewModel() {

    /**
     * Reading this directly before reqExamSeasonData has filled it throws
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
        // If getExamSeason throws, the field stays uninitialized, so the next call tries the fetch
        // again.
        if (!::examSeasonData.isInitialized)
            examSeasonData = userRepository.getExamSeason().examTimeList
        return examSeasonData
    }

    /**
     * The fields are assigned through .value, so the caller must run this on the main thread.
     */
    suspend fun initUserData(): Unit = coroutineScope {
        userRepository.getUserInfo().apply {
            headUrl.value = info.stuImage
            nickName.value = info.nickName
            examSeason.value = info.examTime
            major.value = info.major
            targetSchool.value = info.college
            qq.value = info.qq
        }
    }

    /**
     * All six fields are sent every time, and any null value is sent as an empty string.
     */
    suspend fun updateUserInfo(authorization: String): BaseModel {
        return userRepository.modifyUserInfo(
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
