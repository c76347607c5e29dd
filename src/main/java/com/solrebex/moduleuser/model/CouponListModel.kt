/*
 * Carries course and book coupon lists as one serializable model.
 */
package com.solrebex.moduleuser.model

import com.solrebex.libcommonres.model.CommonCouponItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty, so a missing key decodes as no coupons.
 */
@Serializable
data class CouponListModel(
    val courseCouponList: List<CommonCouponItemModel> = emptyList(),
    val bookCouponList: List<CommonCouponItemModel> = emptyList()
) : BaseModel()
