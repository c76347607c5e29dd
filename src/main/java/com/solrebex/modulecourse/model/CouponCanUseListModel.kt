/*
 * Wraps a list of course items in a serializable BaseModel.
 */
package com.solrebex.modulecourse.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * A missing courseList decodes to the empty default.
 */
@Serializable
data class CouponCanUseListModel(
    val courseList: List<CommonCourseItemModel> = emptyList()
) : BaseModel()
