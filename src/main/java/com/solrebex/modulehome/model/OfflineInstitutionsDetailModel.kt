package com.solrebex.modulehome.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * 线下机构详情
 */
@Serializable
data class OfflineInstitutionsDetailModel(
    val orgCourseList: List<CommonCourseItemModel>,
) : BaseModel()
