/*
 * Holds the optional room list for a free-course listing, decoded with kotlinx.serialization.
 */
package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * roomList has no default and is nullable, so callers must handle null.
 */
@Serializable
data class FreeCourseMoreModel(
    val roomList: List<CommonLivingItemModel>?
) : BaseModel()
