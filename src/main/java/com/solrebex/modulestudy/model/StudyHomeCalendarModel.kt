package com.solrebex.modulestudy.model

import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * 精学日历-直播列表
 * RoomDailyList
 *
 */
@Serializable
data class StudyHomeCalendarModel(

    val roomDailyList: List<CommonLivingItemModel> = emptyList()
) : BaseModel()
