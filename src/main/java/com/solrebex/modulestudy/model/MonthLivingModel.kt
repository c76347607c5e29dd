/*
 * Serializable payload holding a month's live-room entries; the list falls back to empty when the
 * field is absent.
 */
package com.solrebex.modulestudy.model

import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class MonthLivingModel(

    val roomDailyList: List<CommonLivingItemModel> = emptyList()
) : BaseModel()
