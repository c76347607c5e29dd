package com.solrebex.libdb.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *  class：已下载课程
 */

@Entity(tableName = "table_video_download")
data class VideoDownloadModel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo("course_id") val courseId: String = "",
    @ColumnInfo("course_name") val courseName: String = "",
    @ColumnInfo("course_category") val courseCategory: String = "",
    @ColumnInfo("course_lessons") val courseLessons: String = "",
    @ColumnInfo("course_teacher_name") val courseTeacherName: String = "",
    @ColumnInfo("course_effectTime") val courseEffectTime: String = ""
)
