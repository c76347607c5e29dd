/*
 * Bundles the offline institutions list header data: institution items, a video URL with its image
 * URL, and banner entries.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonBannerItemModel

data class OfflineInstitutionsListHeaderModel(
    val orgList: List<OfflineInstitutionsListModel.OfflineInstitutionsItemModel>,
    val orgVideoImgUrl: String,
    val orgVideoUrl: String,
    val swiperList: List<CommonBannerItemModel>
)
