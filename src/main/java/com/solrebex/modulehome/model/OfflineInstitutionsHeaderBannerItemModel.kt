/*
 * Holds one header banner entry: a vid string and an image URL.
 */
package com.solrebex.modulehome.model

data class OfflineInstitutionsHeaderBannerItemModel(
    val vid: String,
    val imgUrl: String,
)
