/*
 * Declares suspend reads and writes of VideoDownloadModel rows for Room to implement, with lookup
 * and removal by course id and a search by course name. Each call needs a coroutine or another
 * suspend function as its caller.
 */
package com.solrebex.libdb.dao

import androidx.room.Dao

import com.solrebex.libdb.model.VideoDownloadModel

/** Downloaded courses; implemented by VideoDownloadDao_Impl. */
@Dao
interface CourseDownloadDao {
    suspend fun insert(course: VideoDownloadModel)

    suspend fun delete(course: VideoDownloadModel)

    suspend fun update(course: VideoDownloadModel)

    suspend fun getByCourseId(course_id: String): VideoDownloadModel?

    suspend fun getAll(): List<VideoDownloadModel>

    suspend fun searchByCourseName(course_name: String): List<VideoDownloadModel>

    suspend fun deleteByCourseId(course_id: String)

    suspend fun deleteAll()
}
