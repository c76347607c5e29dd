/*
 * Fetches the upgrade detail of one course from the server as a suspend call and returns it parsed
 * as CourseUpgradeDetailModel.
 */
package com.solrebex.modulecourse.ui.upgrade.detail

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulecourse.model.CourseUpgradeDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

/**
 * 课程升级详情 ViewModel
 */
@HiltViewModel
class CourseUpgradeDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /* ****************************************** 网络请求 ****************************************** */

    /**
     * 课程升级详情数据
     */
    suspend fun reqCourseUpgradeDetailData(courseId: String): CourseUpgradeDetailModel = coroutineScope {
        // Post starts the request inside this coroutineScope, and await suspends until the
        // response is parsed, throwing to the caller if it fails.
        Post<CourseUpgradeDetailModel>("/course/upgradeInfo") {
            // The request body is a JSON object with the single key courseId.
            json("courseId" to courseId)
        }.await()
    }

}
