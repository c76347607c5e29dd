package com.solrebex.modulecourse.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * 可升级的课程列表
 */
@Serializable
data class CourseUpgradeListModel(
    val upgradeList: List<CommonCourseItemModel>,
) : BaseModel()
