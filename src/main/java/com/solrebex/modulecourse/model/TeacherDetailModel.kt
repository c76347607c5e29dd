/*
 * Serializable payload pairing one teacher's profile with a list of shared course items, decoded
 * together as one BaseModel subclass.
 */
package com.solrebex.modulecourse.model

import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class TeacherDetailModel(
    val teacherInfo: TeacherDetailInfoModel,
    val courseList: List<CommonCourseItemModel>
) : BaseModel() {
    /**
     * All four fields are non-nullable with no defaults, so each must be present when decoded.
     */
    @Serializable
    data class TeacherDetailInfoModel(
        val teacherId: String,
        val realName: String,
        val photo: String,
        val intro: String
    )
}
