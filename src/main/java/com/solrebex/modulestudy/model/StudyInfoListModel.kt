/*
 * Holds serializable course data, where each course lists its lectures by name, url and duration,
 * and a lecture can derive its file extension from its url.
 */
package com.solrebex.modulestudy.model

import com.solrebex.libcommonres.model.base.BaseModel

@kotlinx.serialization.Serializable
data class StudyInfoListModel(
    val courseLectures: List<StudyInfoItemModel> = emptyList()
) : BaseModel() {
    @kotlinx.serialization.Serializable
    data class StudyInfoItemModel(
        // 课程名
        val courseName: String,
        // 课程子集
        val lectureVOList: List<StudyInfoChildItemModel>,
    )

    @kotlinx.serialization.Serializable
    data class StudyInfoChildItemModel(
        // 名称
        val name: String,
        // 链接
        val url: String,
        // 时长
        val duration: String
    ) {
        fun getUrlExtension(): String {
            // Returns the text after the last dot, so "v/a.mp4" gives "mp4"; with no dot,
            // lastIndexOf yields -1, so the whole url is returned.
            return url.substring(url.lastIndexOf(".") + 1)
        }
    }
}
