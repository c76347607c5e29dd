/*
 * Wraps a nullable list of shared banner items in a BaseModel subtype that kotlinx serialization
 * can encode and decode.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonBannerItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * bulletList has no default, so under default Json settings a payload missing that key fails to
 * decode instead of giving null.
 */
@Serializable
data class HomeBulletModel(
    val bulletList: List<CommonBannerItemModel>?
) : BaseModel()
