package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonCourseItemModel

/**
 *
 * @param bannerVideoList 轮播图、视频列表
 * @param orgCourseList 线下课程列表
 */
data class OfflineInstitutionsDetailHeaderModel(
    val bannerVideoList: List<OfflineInstitutionsHeaderBannerItemModel>,
    val orgCourseList: List<CommonCourseItemModel>
)
