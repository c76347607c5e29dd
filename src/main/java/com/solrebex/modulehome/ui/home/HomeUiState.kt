/*
 * Holds one immutable snapshot of the home screen for the shared UiState contract: refresh and
 * loading flags, first- and second-level categories with the selected first-level id, and the
 * banner, live, course, floor and gift-pack content. Every field has a default, so HomeUiState()
 * gives an idle screen with empty lists, and as a data class it can be changed field by field with
 * copy().
 */
package com.solrebex.modulehome.ui.home

import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcompose.base.UiState
import com.solrebex.modulehome.model.FloorListModel
import com.solrebex.modulehome.model.GiftPackNewerBagItemModel
import com.solrebex.modulehome.model.HomeFreeCourseListItem
import com.solrebex.modulehome.model.HomeMainCourseItem

/**
 * The lists default to empty, but bulletData and giftPackData default to null, so for giftPackData
 * "not set" can be told apart from an empty list.
 */
data class HomeUiState(
    val refreshing: Boolean = false,
    val loading: Boolean = false,
    val categoryData: List<CommonCategoryModel.CommonCategoryItem> = emptyList(),
    val secondCategoryData: List<CommonCategoryModel.CommonCategoryItem> = emptyList(),
    val currentFirstCategoryId: String = "",
    val swiperList: List<CommonBannerItemModel> = emptyList(),
    val bannerList: List<CommonBannerItemModel> = emptyList(),
    val liveList: List<CommonLivingItemModel> = emptyList(),
    val freeCourseList: List<HomeFreeCourseListItem> = emptyList(),
    val killCourseList: List<CommonCourseItemModel> = emptyList(),
    val floorList: List<FloorListModel.FloorListItemModel> = emptyList(),
    val mainCourseList: List<HomeMainCourseItem> = emptyList(),
    val bulletData: CommonBannerItemModel? = null,
    val showGiftPackDialog: Boolean = false,
    val giftPackData: List<GiftPackNewerBagItemModel>? = null
): UiState
