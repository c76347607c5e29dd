/*
 * Serializable BaseModel pairing one coupon with a list of course items.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.CommonCouponItemModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class GetCouponCenterModel(
    val coupon: CommonCouponItemModel,
    val courseList: List<CommonCourseItemModel> = emptyList()
) : BaseModel()
