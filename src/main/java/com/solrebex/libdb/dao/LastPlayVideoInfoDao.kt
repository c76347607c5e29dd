package com.solrebex.libdb.dao

import androidx.room.Dao

import com.solrebex.libdb.model.LastPlayVideoInfoModel

import kotlinx.coroutines.flow.Flow

/** The last video each user played in each course; implemented by LastPlayVideoInfoDao_Impl. */
@Dao
interface LastPlayVideoInfoDao {
    fun observeAll(): Flow<List<LastPlayVideoInfoModel>>

    suspend fun insert(data: LastPlayVideoInfoModel)

    /**
     * Null when this user has no row for this course.
     */
    suspend fun getByUserAndCourse(userId: String, courseId: String): LastPlayVideoInfoModel?

    suspend fun updateVideoId(userId: String, courseId: String, videoId: String)
}
