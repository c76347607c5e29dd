/*
 * Supplies Room with the concrete database: the schema for the three tables, checks that an opened
 * file still matches that schema, change tracking over those tables, and the DAO instances. Room
 * calls createOpenDelegate when the file is opened. The delegate creates the tables on a fresh
 * file and validates them on an existing one, and its onOpen starts the invalidation tracker. Each
 * DAO getter hands out one lazily built instance bound to this database.
 */
package com.solrebex.libdb.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.solrebex.libdb.dao.LastPlayVideoInfoDao_Impl
import com.solrebex.libdb.dao.SearchHistoryDao_Impl
import com.solrebex.libdb.dao.VideoDownloadDao_Impl
import com.solrebex.libdb.dao.CourseDownloadDao
import com.solrebex.libdb.dao.LastPlayVideoInfoDao
import com.solrebex.libdb.dao.SearchHistoryDao
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
internal class AppDataBase_Impl : AppDataBase() {
    /**
     * Each DAO is built on first use and then reused for the life of this database object; lazy in
     * its default mode also makes that first build thread-safe.
     */
    private val _searchHistoryDao = lazy { SearchHistoryDao_Impl(this) }

    private val _videoDownloadDao = lazy { VideoDownloadDao_Impl(this) }

    private val _lastPlayVideoInfoDao = lazy { LastPlayVideoInfoDao_Impl(this) }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        // Version 2 matches the @Database annotation, and the first hash string is the same value
        // written into room_master_table by createAllTables.
        val _openDelegate = object : RoomOpenDelegate(2, "7cc7f141f32b7e33e77b15779e450aa4", "636257a7643f53908583386941557336") {
            public override fun createAllTables(connection: SQLiteConnection) {
                // IF NOT EXISTS keeps each statement harmless when the table is already present;
                // every column is NOT NULL, in line with the non-null String and Long fields with
                // defaults in the models.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `table_search_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `time` INTEGER NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `table_video_download` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `course_id` TEXT NOT NULL, `course_name` TEXT NOT NULL, `course_category` TEXT NOT NULL, `course_lessons` TEXT NOT NULL, `course_teacher_name` TEXT NOT NULL, `course_effectTime` TEXT NOT NULL)")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `table_last_play_video_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT NOT NULL, `course_id` TEXT NOT NULL, `video_id` TEXT NOT NULL)")
                // The master table holds a single row keyed 42, and INSERT OR REPLACE overwrites
                // that row instead of adding a second one if this runs again.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7cc7f141f32b7e33e77b15779e450aa4')")
            }

            // Only the three entity tables are dropped; room_master_table stays, and its row is
            // replaced when createAllTables runs again.
            public override fun dropAllTables(connection: SQLiteConnection) {
                connection.execSQL("DROP TABLE IF EXISTS `table_search_history`")
                connection.execSQL("DROP TABLE IF EXISTS `table_video_download`")
                connection.execSQL("DROP TABLE IF EXISTS `table_last_play_video_info`")
            }

            public override fun onCreate(connection: SQLiteConnection) {
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Sets up change tracking on the opened connection for the tables listed in
                // createInvalidationTracker.
                internalInitInvalidationTracker(connection)
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Room's helper removes full-text-search sync triggers before migration steps run.
                dropFtsSyncTriggers(connection)
            }

            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // Builds the expected shape of each table, reads the actual shape with TableInfo.read,
            // and returns a failure for the first table that differs, checking search history,
            // then video download, then last play info. Each Column gives name, SQL type, NOT NULL
            // flag, primary key position and default; for example id is INTEGER at key position 1,
            // while name is TEXT, not null, position 0, with no default.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsTableSearchHistory = mutableMapOf<String, TableInfo.Column>()
                _columnsTableSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableSearchHistory.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableSearchHistory.put("time", TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTableSearchHistory = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesTableSearchHistory = mutableSetOf<TableInfo.Index>()
                val _infoTableSearchHistory = TableInfo("table_search_history", _columnsTableSearchHistory, _foreignKeysTableSearchHistory, _indicesTableSearchHistory)
                val _existingTableSearchHistory = TableInfo.read(connection, "table_search_history")
                // A mismatch stops validation here, and the message sets the expected and found
                // TableInfo side by side, with the margin markers stripped by trimMargin.
                if (!_infoTableSearchHistory.equals(_existingTableSearchHistory)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |table_search_history(com.solrebex.libdb.model.SearchHistoryModel).
                            | Expected:
                            |${_infoTableSearchHistory}
                            | Found:
                            |${_existingTableSearchHistory}
                            """.trimMargin())
                }
                // Same check for the download table: seven columns, all NOT NULL, id as the only
                // key column, and empty foreign key and index sets.
                val _columnsTableVideoDownload = mutableMapOf<String, TableInfo.Column>()
                _columnsTableVideoDownload.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableVideoDownload.put("course_id", TableInfo.Column("course_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableVideoDownload.put("course_name", TableInfo.Column("course_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableVideoDownload.put("course_category", TableInfo.Column("course_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableVideoDownload.put("course_lessons", TableInfo.Column("course_lessons", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableVideoDownload.put("course_teacher_name", TableInfo.Column("course_teacher_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableVideoDownload.put("course_effectTime", TableInfo.Column("course_effectTime", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTableVideoDownload = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesTableVideoDownload = mutableSetOf<TableInfo.Index>()
                val _infoTableVideoDownload = TableInfo("table_video_download", _columnsTableVideoDownload, _foreignKeysTableVideoDownload, _indicesTableVideoDownload)
                val _existingTableVideoDownload = TableInfo.read(connection, "table_video_download")
                if (!_infoTableVideoDownload.equals(_existingTableVideoDownload)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |table_video_download(com.solrebex.libdb.model.VideoDownloadModel).
                            | Expected:
                            |${_infoTableVideoDownload}
                            | Found:
                            |${_existingTableVideoDownload}
                            """.trimMargin())
                }
                // Same check for the last-play table: id as the key, plus user_id, course_id and
                // video_id as NOT NULL TEXT.
                val _columnsTableLastPlayVideoInfo = mutableMapOf<String, TableInfo.Column>()
                _columnsTableLastPlayVideoInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableLastPlayVideoInfo.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableLastPlayVideoInfo.put("course_id", TableInfo.Column("course_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTableLastPlayVideoInfo.put("video_id", TableInfo.Column("video_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTableLastPlayVideoInfo = mutableSetOf<TableInfo.ForeignKey>()
                val _indicesTableLastPlayVideoInfo = mutableSetOf<TableInfo.Index>()
                val _infoTableLastPlayVideoInfo = TableInfo("table_last_play_video_info", _columnsTableLastPlayVideoInfo, _foreignKeysTableLastPlayVideoInfo, _indicesTableLastPlayVideoInfo)
                val _existingTableLastPlayVideoInfo = TableInfo.read(connection, "table_last_play_video_info")
                if (!_infoTableLastPlayVideoInfo.equals(_existingTableLastPlayVideoInfo)) {
                    return RoomOpenDelegate.ValidationResult(false, """
                            |table_last_play_video_info(com.solrebex.libdb.model.LastPlayVideoInfoModel).
                            | Expected:
                            |${_infoTableLastPlayVideoInfo}
                            | Found:
                            |${_existingTableLastPlayVideoInfo}
                            """.trimMargin())
                }
                // Reached only when all three tables matched, so the message is null.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        return _openDelegate
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        // No table is backed by a shadow table and no views are declared, so both maps stay empty
        // and only the three named tables are observed.
        val _shadowTablesMap = mutableMapOf<String, String>()
        val _viewTables = mutableMapOf<String, Set<String>>()
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_search_history", "table_video_download", "table_last_play_video_info")
    }

    public override fun clearAllTables() {
        // The false argument says no table has foreign keys, which matches the empty foreign key
        // sets in onValidateSchema; rows are deleted while the tables remain.
        super.performClear(false, "table_search_history", "table_video_download", "table_last_play_video_info")
    }

    /**
     * Lists, for each DAO, the type converter classes Room must be given, and each list is
     * reported by that DAO's implementation class.
     */
    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        _typeConvertersMap.put(SearchHistoryDao::class, SearchHistoryDao_Impl.getRequiredConverters())
        // The key is the CourseDownloadDao interface, while the list comes from
        // VideoDownloadDao_Impl, the same class that getVideoDownloadDao returns.
        _typeConvertersMap.put(CourseDownloadDao::class, VideoDownloadDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(LastPlayVideoInfoDao::class, LastPlayVideoInfoDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are required, and createAutoMigrations below likewise returns an
     * empty list.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        return _autoMigrations
    }

    /**
     * Each getter returns the lazily built instance, so repeated calls hand back the same DAO
     * object.
     */
    public override fun getSearchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

    public override fun getVideoDownloadDao(): CourseDownloadDao = _videoDownloadDao.value

    public override fun getLastPlayVideoInfoDao(): LastPlayVideoInfoDao = _lastPlayVideoInfoDao.value
}
