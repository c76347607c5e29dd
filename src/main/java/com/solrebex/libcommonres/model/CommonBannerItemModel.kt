/*
 * Carousel entry of image and link strings, defaulting to empty, usable as a Parcelable or with
 * kotlinx serialization.
 */
package com.solrebex.libcommonres.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
/**
 * 轮播图数据
 */
data class CommonBannerItemModel(
    val id: String = "",
    val bannerImg: String = "",
    val linkType: String = "",
    val linkContent: String = "",
) : Parcelable
