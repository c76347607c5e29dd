/*
 * Fetches the course upgrade list by posting a JSON request to the upgrade-list endpoint,
 * suspending until the reply is parsed into CourseUpgradeListModel.
 */
package com.solrebex.modulecourse.ui.upgrade.list

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulecourse.model.CourseUpgradeListModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

/**
 * 描述：课程升级列表VM
 */
@HiltViewModel
class CourseUpgradeListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * coroutineScope ties the request to the caller's coroutine, so cancelling the caller also
     * cancels the request.
     */
    suspend fun reqCourseUpgradeListData(): CourseUpgradeListModel = coroutineScope {
        Post<CourseUpgradeListModel>("/course/upgradeList") {
            json()
        }.await()
    }

}
