/*
 * Loads one page of a category's course list with a POST to /home/categoryCoursePage and waits for
 * the parsed CategoryCourseListModel. The selected second- and third-level ids live in the
 * SavedStateHandle, so callers set them before requesting. setParams reads them to choose the JSON
 * body.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import androidx.lifecycle.SavedStateHandle

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.modulehome.model.CategoryCourseListModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.coroutineScope

import app.savedstate.savedStateProperty

@HiltViewModel
class CategoryCourseItemViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Both ids default to "0" and survive process recreation through the SavedStateHandle.
     */
    var currentSecondCategoryId: String? by savedStateHandle.savedStateProperty("0")
    var currentThirdCategoryId: String? by savedStateHandle.savedStateProperty("0")

    /**
     * 根据传递的 categoryId 值去获取课程列表数据。
     * - 注意：categoryId 的值和二级元素选中的 id 值。
     */
    suspend fun reqCategoryCourseListData(
        categoryId: String,
        pageNum: Int
    ): CategoryCourseListModel {
        // The first top-level category comes from global data, so an empty CETCategoryList throws
        // before any request is sent.
        return coroutineScope {
            // 顶级分类数据中获取全部中的 categoryId 值。
            val firstCategoryId =
                AppGlobalData.getCategoryModel().CETCategoryList[0].categoryId
            Post<CategoryCourseListModel>("/home/categoryCoursePage") {
                setParams(categoryId, pageNum, firstCategoryId)
            }.await()
        }
    }

    private fun BodyRequest.setParams(
        categoryId: String,
        pageNum: Int,
        firstCategoryId: String,
    ) {
        // A match shifts ids up one level and ignores the categoryId argument. For example, second
        // "5" equal to first "5" with third "9" sends categoryId 5, twoCategoryId 9 and
        // threeCategoryId "0".
        if (currentSecondCategoryId == firstCategoryId) {
            json(
                "categoryId" to currentSecondCategoryId,
                "twoCategoryId" to currentThirdCategoryId,
                "threeCategoryId" to "0",
                "page" to pageNum,
            )
        } else {
            // Otherwise the argument fills categoryId and both stored ids move one level down.
            json(
                "categoryId" to categoryId,
                "twoCategoryId" to currentSecondCategoryId,
                "threeCategoryId" to currentThirdCategoryId,
                "page" to pageNum,
            )
        }
    }
}
