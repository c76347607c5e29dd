/*
 * Carries a list of course items as a serializable BaseModel.
 */
package com.solrebex.modulecourse.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

/**
 * upgradeInfoList has no default, so it must be present when decoding.
 */
@Serializable
data class CourseUpgradeDetailModel(val upgradeInfoList: List<CommonCourseItemModel>) : BaseModel()
