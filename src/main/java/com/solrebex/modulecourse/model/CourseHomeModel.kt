/*
 * Pairs banners with a paged list of course items in one serializable BaseModel.
 */
package com.solrebex.modulecourse.model

import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import com.solrebex.libcommonres.model.base.BaseRespListModel
import kotlinx.serialization.Serializable

/**
 * page has no default, so input lacking it fails to decode, while a missing bannerList falls back
 * to empty.
 */
@Serializable
data class CourseHomeModel(
    val bannerList: List<CommonBannerItemModel> = emptyList(),
    val page: BaseRespListModel<CommonCourseItemModel>
) : BaseModel()
