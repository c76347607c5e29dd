/*
 * Keeps the chosen course category in saved state so it outlives process recreation, and posts it
 * as JSON to the course-list endpoint. The call suspends until the reply is parsed into a
 * StudyHomeCourseModel.
 */
package com.solrebex.modulestudy.ui.home.item

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.StudyHomeCourseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty

@HiltViewModel
class StudyHomeCourseViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    //记录分类名称
    var currentCategoryName: String? by savedStateHandle.savedStateProperty("")


    suspend fun reqStudyHomeCourseData(): StudyHomeCourseModel {
        // coroutineScope gives the request a scope tied to the caller, so cancelling the caller
        // also cancels the await.
        return coroutineScope {
            Post<StudyHomeCourseModel>("/room/jbCourseList") {
                json("categoryName" to currentCategoryName)
            }.await()
        }
    }
}
