/*
 * Serializable wrapper for a list of live-session child items from the shared living model;
 * liveList has no default, so decoding requires it.
 */
package com.solrebex.modulecourse.model

import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class MyCourseLivingModel(
    val liveList: List<CommonLivingItemModel.CommonLivingChildItemModel>
) : BaseModel()
