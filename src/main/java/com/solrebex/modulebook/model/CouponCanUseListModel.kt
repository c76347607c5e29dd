/*
 * Serializable course list; if courseList is missing from the input, it decodes to an empty list.
 */
package com.solrebex.modulebook.model

import com.solrebex.libcommonres.model.CommonBookItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class CouponCanUseListModel(
    val courseList: List<CommonBookItemModel> = emptyList()
):BaseModel()
