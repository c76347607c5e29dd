/*
 * Fetches the free course room list by POSTing category ids held in saved state, and returns the
 * parsed FreeCourseMoreModel.
 */
package com.solrebex.modulehome.ui.free_course_more

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.modulehome.model.FreeCourseMoreModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty
import javax.inject.Inject

@HiltViewModel
class FreeCourseMoreViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    var currentFirstCategoryId: String? by savedStateHandle.savedStateProperty("0")

    var currentSecondCategoryId: String? by savedStateHandle.savedStateProperty("0")

    suspend fun reqFreeCourseData() = coroutineScope {
        //先取CET分类列表中第一项的categoryId
        val firstCategoryId = AppGlobalData.getCategoryModel().CETCategoryList[0].categoryId
        Post<FreeCourseMoreModel>("/room/getRoomList") {
            // If the selected second-level id equals that first CET id (both "12", say),
            // categoryId becomes "12" with twoCategory "0"; otherwise both current ids go as they
            // are, with days 1 either way.
            if (currentSecondCategoryId == firstCategoryId) {
                json(
                    "categoryId" to firstCategoryId,
                    "twoCategory" to "0",
                    "days" to 1
                )
            } else {
                json(
                    "categoryId" to currentFirstCategoryId,
                    "twoCategory" to currentSecondCategoryId,
                    "days" to 1
                )
            }
        }.await()
    }
}
