/*
 * Holds the selected second-level menu id and fetches a page of course data by posting the
 * category id, that id and the page number to the course endpoint.
 */
package com.solrebex.modulecourse.ui.home.item

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulecourse.model.CourseHomeModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty

@HiltViewModel
class CourseHomeItemViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    /**
     *  当前选中的二级菜单id
     */
    var currentSecondCategoryId: String? by savedStateHandle.savedStateProperty("0")

    /**
     *  请求课程数据
     */
    suspend fun requestCourseHomeData(categoryId: String, page: Int): CourseHomeModel = coroutineScope {
        Post<CourseHomeModel>("/course/courseMain") {
            param("categoryId", categoryId)
            // The saved second-level id is read when the request is built. Setting
            // currentSecondCategoryId before the call changes which sub-category is fetched.
            param("twoCategoryId", currentSecondCategoryId)
            param("page", page)
        }.await()
    }
}
