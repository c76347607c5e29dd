/*
 * Declares Room access to SearchHistoryModel rows. observeAll returns a Flow of the whole list,
 * while the suspend calls add, change, read or remove single entries by name, update an entry's
 * time, or clear them all.
 */
package com.solrebex.libdb.dao

import androidx.room.Dao

import com.solrebex.libdb.model.SearchHistoryModel

import kotlinx.coroutines.flow.Flow

/** Search history; implemented by SearchHistoryDao_Impl. */
@Dao
interface SearchHistoryDao {
    fun observeAll(): Flow<List<SearchHistoryModel>>

    suspend fun insert(data: SearchHistoryModel)

    suspend fun delete(data: SearchHistoryModel)

    suspend fun update(data: SearchHistoryModel)

    suspend fun getByName(name: String): SearchHistoryModel?

    suspend fun updateTime(name: String, time: Long)

    suspend fun deleteByName(name: String)

    suspend fun deleteAll()
}
