/*
 * Bundles collected course items and live child items into one serializable model.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Both lists lack defaults, so decoding fails if either key is missing.
 */
@Serializable
data class CollectListModel(
    val courseList: List<CommonCourseItemModel>,
    val liveList: List<CommonLivingItemModel.CommonLivingChildItemModel>
) : BaseModel()
