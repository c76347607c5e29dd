/*
 * Caches category and exam-type data fetched through CommonRequest in process-wide fields, loading
 * each one on first use. getCategoryFilterData builds on getCategoryModel, so a single category
 * request serves both the raw model and the filter list. If a request throws, its field stays
 * uninitialized and the next call requests again.
 */
package com.solrebex.libprovider.global_data

import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libcommonres.model.CommonDialogBottomItemModel
import com.solrebex.libcommonres.model.CommonExamType
import com.solrebex.libcommonres.model.CommonHotSearchItemModel
import com.solrebex.libcommonres.request.CommonRequest
import kotlinx.coroutines.coroutineScope

object AppGlobalData {

    /** 分类数据 */
    private lateinit var cacheCategoryModel: CommonCategoryModel
    /** 根据分类数据构建的分类过滤数据 */
    private lateinit var cacheCategoryFilterListModel: List<CommonDialogBottomItemModel>
    /** 考试类型数据 */
    private lateinit var cacheExamType: CommonExamType
    /** 热搜数据 */
    lateinit var hotSearchList: List<CommonHotSearchItemModel>


    suspend fun getCategoryFilterData(): List<CommonDialogBottomItemModel> {
        if (!this::cacheCategoryFilterListModel.isInitialized) {
            val categoryItems = mutableListOf<CommonCategoryModel.CommonCategoryItem>()
            // 添加默认（all）
            categoryItems.add(CommonCategoryModel.CommonCategoryItem("0", "全部", "", null))

            // The result is ordered: the all-entry with id "0" first, then categoryList items,
            // then CETCategoryList items. The second getCategoryModel call reads the cache filled
            // by the first.
            categoryItems.addAll(getCategoryModel().categoryList)
            categoryItems.addAll(getCategoryModel().CETCategoryList)

            cacheCategoryFilterListModel = buildCategoryFilterList(categoryItems)
        }

        return cacheCategoryFilterListModel
    }

    fun buildCategoryFilterList(list: List<CommonCategoryModel.CommonCategoryItem>): List<CommonDialogBottomItemModel> {
        val newList = list.map { sourceData ->
            val categoryId = sourceData.categoryId
            val name = sourceData.name
            // Each child is built from its id and name only, so the result is at most one level
            // deep.
            val categoryNameVOList = sourceData.categoryNameVOList.map { sourceChild ->
                CommonDialogBottomItemModel(sourceChild.categoryId, sourceChild.name)
            }

            CommonDialogBottomItemModel(categoryId, name, categoryNameVOList)
        }

        return newList
    }

    suspend fun getCategoryModel(): CommonCategoryModel = coroutineScope {
        // Inside the coroutineScope lambda, this@AppGlobalData is needed to reach the object's
        // property reference.
        if (!this@AppGlobalData::cacheCategoryModel.isInitialized) {
            cacheCategoryModel = CommonRequest.reqCategoryData()
        }

        cacheCategoryModel
    }

    suspend fun getExamType(): CommonExamType {
        if (!this::cacheExamType.isInitialized) {
            cacheExamType = CommonRequest.reqExamTypeData()
        }

        return cacheExamType
    }
}
