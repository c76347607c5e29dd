/*
 * Backs the category course list screen with category data and a saved current first-level
 * category id. On its first call, reqCategoryModel makes its own copy of the global category
 * model. It then puts a leading item with id "0" into nested child lists, and later calls return
 * that cached copy.
 */
package com.solrebex.modulehome.ui.category_course_list

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libcommonres.model.CommonCategoryModel.CommonCategoryItem
import com.solrebex.libprovider.global_data.AppGlobalData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.serialization.json.Json
import app.savedstate.SavedStateDelegate

@HiltViewModel
class CategoryCourseListViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    var currentFirstCategoryId: String? by SavedStateDelegate(savedStateHandle, "0")

    private val json by lazy { Json }

    private lateinit var categoryModel: CommonCategoryModel

    var categoryList: List<CommonCategoryItem> = listOf()

    suspend fun reqCategoryModel(): CommonCategoryModel {
        // Only the first call builds the copy, so every later call returns the same instance with
        // each list holding exactly one inserted item.
        if (!this::categoryModel.isInitialized) {
            // Deep copy of the global model so the inserted items do not leak into it
            val str = json.encodeToString(
                CommonCategoryModel.serializer(),
                value = AppGlobalData.getCategoryModel()
            )
            categoryModel =
                json.decodeFromString(CommonCategoryModel.serializer(), string = str)
            // Goes two levels down: for each category's sub-category, the item is added at index 0
            // of that sub-category's child list.
            categoryModel.categoryList.forEach { category ->
                category.categoryNameVOList.forEach { subCategory ->
                    subCategory.categoryNameVOList.add(
                        0,
                        CommonCategoryItem("0", "全部", "", null)
                    )
                }
            }
            // CET categories are handled one level shallower, with the item added to each entry's
            // direct child list.
            categoryModel.CETCategoryList.forEach {
                it.categoryNameVOList.add(
                    0,
                    CommonCategoryItem("0", "全部", "", null)
                )
            }
        }
        return categoryModel
    }
}
