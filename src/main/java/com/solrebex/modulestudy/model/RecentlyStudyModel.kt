/*
 * Holds recently studied course entries split into todayList and recentList as a
 * kotlinx-serializable model. Neither list has a default, so decoding fails when either key is
 * absent.
 */
package com.solrebex.modulestudy.model

import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.serialization.Serializable

@Serializable
data class RecentlyStudyModel(
    val todayList: List<RecentlyStudyItemModel>,
    val recentList:List<RecentlyStudyItemModel>,
) : BaseModel() {
    /**
     * Every field defaults to an empty string, so keys missing from the input decode as empty text
     * rather than failing.
     */
    @Serializable
    data class RecentlyStudyItemModel(
        val beginTime: String = "",
        val courseId: String = "",
        val courseName: String = "",
        val courseSyllabusId: String = "",
        val createTime: String = "",
        val endTime: String = "",
        val scanTime: String = "",
        val stuId: String = "",
        val teacherId: String = "",
        val teacherName: String = "",
        val type: String ="",
        val categoryName: String = "",
        val lessons: String = ""
    )
}
