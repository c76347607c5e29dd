/*
 * Stores and reads, per user and course, which video was last played, over the Room database
 * passed in. Rows are written by insert, which goes through the adapter built once in init, or by
 * updateVideoId, which changes video_id in a row that already exists. Rows are read by
 * getByUserAndCourse for one row or by observeAll for a live list. Each query prepares its own
 * statement on a connection that Room hands out, and closes it in a finally block. The only shared
 * state is the database and the adapter, and updateVideoId creates no row, so a row must be
 * inserted before it can be updated.
 */
package com.solrebex.libdb.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.solrebex.libdb.model.LastPlayVideoInfoModel
import com.solrebex.libdb.dao.LastPlayVideoInfoDao
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

public class LastPlayVideoInfoDao_Impl(
  database: RoomDatabase,
) : LastPlayVideoInfoDao {
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by insert; the bind order must match the four placeholders of
   * its query.
   */
  private val __insertAdapterOfLastPlayVideoInfoModel: EntityInsertAdapter<LastPlayVideoInfoModel>
  init {
    this.__db = database
    this.__insertAdapterOfLastPlayVideoInfoModel = object :
        EntityInsertAdapter<LastPlayVideoInfoModel>() {
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `table_last_play_video_info` (`id`,`user_id`,`course_id`,`video_id`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LastPlayVideoInfoModel) {
        // Any id other than 0 is stored as given; a value that breaks a table constraint makes
        // INSERT OR ABORT fail the statement.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.userId)
        statement.bindText(3, entity.courseId)
        statement.bindText(4, entity.videoId)
      }
    }
  }

  public override fun observeAll(): Flow<List<LastPlayVideoInfoModel>> {
    val _sql: String = "SELECT * FROM table_last_play_video_info"
    // Giving createFlow the table name makes the block run again whenever that table changes, so
    // collectors get a fresh full list each time; false means no transaction.
    val _flow: Flow<@JvmWildcard List<LastPlayVideoInfoModel>> = createFlow(__db, false,
        arrayOf("table_last_play_video_info")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are looked up by name because SELECT * leaves their order to the schema; a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "course_id")
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "video_id")
        val _result: MutableList<LastPlayVideoInfoModel> = mutableListOf()
        // Each step moves to the next row; an empty table gives an empty list, not null.
        while (_stmt.step()) {
          val _item: LastPlayVideoInfoModel
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpCourseId: String
          _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
          val _tmpVideoId: String
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
          _item = LastPlayVideoInfoModel(_tmpId,_tmpUserId,_tmpCourseId,_tmpVideoId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return _flow
  }

  public override suspend fun insert(`data`: LastPlayVideoInfoModel): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfLastPlayVideoInfoModel.insert(_connection, data)
  }

  public override suspend fun getByUserAndCourse(userId: String, courseId: String): LastPlayVideoInfoModel? {
    val _sql: String =
        "SELECT * FROM table_last_play_video_info WHERE user_id=? AND course_id=?"
    // true, false asks for a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, userId)
        _argIndex = 2
        _stmt.bindText(_argIndex, courseId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "course_id")
        val _columnIndexOfVideoId: Int = getColumnIndexOrThrow(_stmt, "video_id")
        val _result: LastPlayVideoInfoModel?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpCourseId: String
          _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
          val _tmpVideoId: String
          _tmpVideoId = _stmt.getText(_columnIndexOfVideoId)
          _result = LastPlayVideoInfoModel(_tmpId,_tmpUserId,_tmpCourseId,_tmpVideoId)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateVideoId(
    userId: String,
    courseId: String,
    videoId: String,
  ) {
    val _sql: String =
        "UPDATE table_last_play_video_info SET video_id=? WHERE user_id=? AND course_id=?"
    // false, true asks for a writable connection inside a transaction.
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, videoId)
        _argIndex = 2
        _stmt.bindText(_argIndex, userId)
        _argIndex = 3
        _stmt.bindText(_argIndex, courseId)
        // Changes every row that matches both ids; when none match, nothing is written, no row is
        // created and no error is raised.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because every column maps straight to a Long or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
