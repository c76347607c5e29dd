/*
 * Serializable response that wraps one page of common course items in the shared paged-list type
 * BaseRespListModel.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libcommonres.model.base.BaseRespListModel
import kotlinx.serialization.Serializable

@Serializable
data class CategoryCourseListModel(
    val page: BaseRespListModel<CommonCourseItemModel>,
) : BaseModel()
