/*
 * Bundles a banner list and a course list into one serializable model.
 */
package com.solrebex.modulecourse.model

import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so decoding fails if either key is missing.
 */
@Serializable
data class MyCourseCourseModel(
    val bannerList: List<CommonBannerItemModel>,
    val courseList: List<CommonCourseItemModel>,
) : BaseModel()
