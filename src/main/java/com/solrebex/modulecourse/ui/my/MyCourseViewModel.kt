/*
 * Posts the current category name to two list endpoints and returns the parsed course-list or
 * live-list model. Both suspend methods read currentCategoryName when they run, so callers set it
 * before requesting.
 */
package com.solrebex.modulecourse.ui.my

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulecourse.model.MyCourseCourseModel
import com.solrebex.modulecourse.model.MyCourseLivingModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty
import javax.inject.Inject

/**
 * Hilt supplies the SavedStateHandle through constructor injection.
 */
@HiltViewModel
class MyCourseViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    // Backed by the SavedStateHandle, defaulting to an empty name
    var currentCategoryName: String? by savedStateHandle.savedStateProperty("")

    /**
     * 请求数据：【我的】课程
     */
    suspend fun reqMyCourseCourseData(): MyCourseCourseModel = coroutineScope {
        // await suspends until the response is converted to the type argument's model.
        Post<MyCourseCourseModel>("/course/me/courseList") {
            // The name is read when the request is built, so it reflects the latest assignment.
            json("categoryName" to currentCategoryName)
        }.await()
    }

    /**
     * 请求数据：【我的】直播
     */
    suspend fun reqMyCourseLivingData(): MyCourseLivingModel = coroutineScope {
        // Works like the course request: only the endpoint and the result model differ.
        Post<MyCourseLivingModel>("/course/me/liveList") {
            json("categoryName" to currentCategoryName)
        }.await()
    }
}
