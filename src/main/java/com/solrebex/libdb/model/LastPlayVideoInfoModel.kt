package com.solrebex.libdb.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *  class：最后一次用户的播放记录
 */

@Entity(tableName = "table_last_play_video_info")
data class LastPlayVideoInfoModel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo("user_id") val userId: String = "",
    @ColumnInfo("course_id") val courseId: String = "",
    @ColumnInfo("video_id") val videoId: String = ""
)
