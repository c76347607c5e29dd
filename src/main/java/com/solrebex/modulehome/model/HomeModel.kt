/*
 * Holds one home payload as a serializable BaseModel: banner and swiper lists, hot searches, and
 * optional live, free-course and main-course lists.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.CommonHotSearchItemModel
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * Only newer has a default, so it may be absent from decoded input; the three non-null lists must
 * be present.
 */
@Serializable
data class HomeModel(
    val newer: Boolean = false,
    val bannerList: List<CommonBannerItemModel>,
    val swiperList: List<CommonBannerItemModel>,
    val liveList: List<CommonLivingItemModel>?,
    val hotSearch: List<CommonHotSearchItemModel>,
    val freeCourseList: List<HomeFreeCourseListItem>?,
    val mainCourseList: List<HomeMainCourseItem>?,
) : BaseModel()
