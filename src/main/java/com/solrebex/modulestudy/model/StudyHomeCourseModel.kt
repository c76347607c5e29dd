/*
 * Serializable wrapper holding a list of course items; a missing list field decodes to an empty
 * list.
 */
package com.solrebex.modulestudy.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class StudyHomeCourseModel(
    val jbCourseSelfVOS: List<CommonCourseItemModel> = emptyList()
) : BaseModel()
