/*
 * Declares the Room database over the search history, video download and last-play tables, and
 * exposes one shared instance of it. Callers reach the DAOs through getDatabase(), which returns
 * the companion's single database.
 */
package com.solrebex.libdb.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.solrebex.libdb.model.LastPlayVideoInfoModel
import com.solrebex.libdb.model.SearchHistoryModel
import com.solrebex.libdb.model.VideoDownloadModel
import com.solrebex.libdb.dao.CourseDownloadDao
import com.solrebex.libdb.dao.LastPlayVideoInfoDao
import com.solrebex.libdb.dao.SearchHistoryDao
import com.solrebex.libbase.base.AppContextProvider

@Database(
    entities = [SearchHistoryModel::class, VideoDownloadModel::class, LastPlayVideoInfoModel::class],
    version = 2,
    exportSchema = false
)
abstract class AppDataBase : RoomDatabase() {
    abstract fun getSearchHistoryDao(): SearchHistoryDao
    abstract fun getVideoDownloadDao(): CourseDownloadDao
    abstract fun getLastPlayVideoInfoDao(): LastPlayVideoInfoDao

    companion object {
        /**
         * Built eagerly when the class is first initialized, so AppContextProvider must already
         * return a context by then; the database file name is fixed.
         */
        @JvmField
        val database: AppDataBase = Room
            .databaseBuilder(
                AppContextProvider.getContext(),
                AppDataBase::class.java,
                "shsy_jbsd.db"
            )
            .build()

        @JvmStatic
        fun getDatabase(): AppDataBase {
            return database
        }
    }
}
