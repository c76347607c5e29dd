/*
 * Holds course-detail screen state in properties delegated to the SavedStateHandle, and loads the
 * course detail from "/course/v2/info", keeping the last result in memory. The request body uses
 * currentCourseId, currentCombine and the caller's roomId.
 */
package com.solrebex.modulecourse.ui.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulecourse.model.CourseDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty
import app.savedstate.liveDataProperty

@HiltViewModel
class CourseDetailViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    /** 关联课程，第一次点击 true，其他都是false */
    var associationFirstChecked: Boolean? by savedStateHandle.savedStateProperty(true)

    // 当前课程ID
    val currentCourseId: MutableLiveData<String> by savedStateHandle.liveDataProperty("")
    /**
     * Read-only here; sent as "combine" in each detail request, starting at "0".
     */
    val currentCombine: String? by savedStateHandle.savedStateProperty("0")
    val collectId: MutableLiveData<String> by savedStateHandle.liveDataProperty("0")

    /**
     * Result of the last course detail request, reused until [reqCourseDetailData]
     * is called with changeCourse = true.
     * */
    private lateinit var cacheCourseDetailModel: CourseDetailModel

    /**
     * Requests only when changeCourse is true or nothing is cached yet; otherwise it returns the
     * cached model even if currentCourseId or roomId changed since. For example, after switching
     * currentCourseId, a call with changeCourse = false still returns the old course.
     */
    suspend fun reqCourseDetailData(
        changeCourse: Boolean = false,
        roomId: String? = null
    ): CourseDetailModel = coroutineScope {
        if (changeCourse) {
            // The cache is assigned only after await returns, so a failed request leaves the
            // previous cached model in place and passes the error to the caller.
            cacheCourseDetailModel = Post<CourseDetailModel>("/course/v2/info") {
                json(
                    "courseId" to currentCourseId.value,
                    "combine" to currentCombine,
                    "roomId" to roomId
                )
            }.await()
        } else if (!this@CourseDetailViewModel::cacheCourseDetailModel.isInitialized) {
            // Runs on the first call, when no model has been cached yet.
            cacheCourseDetailModel = Post<CourseDetailModel>("/course/v2/info") {
                json(
                    "courseId" to currentCourseId.value,
                    "combine" to currentCombine,
                    "roomId" to roomId
                )
            }.await()
        }
        cacheCourseDetailModel
    }

    /**
     * These free-related fields start empty or false, except freeCustomDomainOld, which starts at
     * "0".
     */
    var receivedCoupon: Boolean? by savedStateHandle.savedStateProperty(false)
    var freeUrl: String? by savedStateHandle.savedStateProperty("")
    var freeUrlType: String? by savedStateHandle.savedStateProperty("")
    var freeUrlStatus: String? by savedStateHandle.savedStateProperty("")
    var freeCourseId: String? by savedStateHandle.savedStateProperty("")
    var freeCustomDomainOld: String? by savedStateHandle.savedStateProperty("0")

}
