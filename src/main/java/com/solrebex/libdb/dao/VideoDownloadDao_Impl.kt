/*
 * Stores, reads and removes VideoDownloadModel rows in `table_video_download` through a Room
 * database, as the implementation of CourseDownloadDao. The constructor builds one statement
 * adapter each for insert, delete and update. The matching suspend methods hand a single entity to
 * that adapter inside a write transaction. The query methods prepare their own SQL on each call,
 * bind the course id or name, and map rows to VideoDownloadModel through column indexes found by
 * name. Every prepared statement is closed in a finally block.
 */
package com.solrebex.libdb.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.solrebex.libdb.model.VideoDownloadModel
import com.solrebex.libdb.dao.CourseDownloadDao
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class VideoDownloadDao_Impl(
  __db: RoomDatabase,
) : CourseDownloadDao {
  /**
   * Database that every method passes to performSuspending; the adapters hold no connection
   * themselves and get one per call.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter; its SQL text is built once and reused by every insert call.
   */
  private val __insertAdapterOfVideoDownloadModel: EntityInsertAdapter<VideoDownloadModel>

  /**
   * Delete adapter keyed on the entity's id only; the other fields of the passed model do not
   * affect which row is removed.
   */
  private val __deleteAdapterOfVideoDownloadModel: EntityDeleteOrUpdateAdapter<VideoDownloadModel>

  /**
   * Update adapter that rewrites every column of the row whose id matches the entity's id.
   */
  private val __updateAdapterOfVideoDownloadModel: EntityDeleteOrUpdateAdapter<VideoDownloadModel>
  init {
    this.__db = __db
    // `nullif(?, 0)` turns an id of 0 into NULL, so SQLite assigns a fresh rowid when id is an
    // integer primary key. Any other id is inserted as given, and OR ABORT makes a clash with an
    // existing id fail the statement instead of replacing the row.
    this.__insertAdapterOfVideoDownloadModel = object : EntityInsertAdapter<VideoDownloadModel>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `table_video_download` (`id`,`course_id`,`course_name`,`course_category`,`course_lessons`,`course_teacher_name`,`course_effectTime`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VideoDownloadModel) {
        // Bind indexes follow the column list in createQuery, so adding or reordering a column
        // means changing both together.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.courseId)
        statement.bindText(3, entity.courseName)
        statement.bindText(4, entity.courseCategory)
        statement.bindText(5, entity.courseLessons)
        statement.bindText(6, entity.courseTeacherName)
        statement.bindText(7, entity.courseEffectTime)
      }
    }
    this.__deleteAdapterOfVideoDownloadModel = object : EntityDeleteOrUpdateAdapter<VideoDownloadModel>() {
      protected override fun createQuery(): String = "DELETE FROM `table_video_download` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VideoDownloadModel) {
        statement.bindLong(1, entity.id)
      }
    }
    this.__updateAdapterOfVideoDownloadModel = object : EntityDeleteOrUpdateAdapter<VideoDownloadModel>() {
      // The id appears twice: once in SET and once in WHERE. If no row has that id, nothing
      // changes and no error is raised.
      protected override fun createQuery(): String = "UPDATE OR ABORT `table_video_download` SET `id` = ?,`course_id` = ?,`course_name` = ?,`course_category` = ?,`course_lessons` = ?,`course_teacher_name` = ?,`course_effectTime` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VideoDownloadModel) {
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.courseId)
        statement.bindText(3, entity.courseName)
        statement.bindText(4, entity.courseCategory)
        statement.bindText(5, entity.courseLessons)
        statement.bindText(6, entity.courseTeacherName)
        statement.bindText(7, entity.courseEffectTime)
        // Index 8 feeds the WHERE clause. For an entity with id 5 the statement runs SET id = 5 …
        // WHERE id = 5, so the key itself never changes.
        statement.bindLong(8, entity.id)
      }
    }
  }

  /**
   * The arguments false and true ask for a writable connection and a transaction; an abort from a
   * duplicate id surfaces here as an exception.
   */
  public override suspend fun insert(course: VideoDownloadModel): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfVideoDownloadModel.insert(_connection, course)
  }

  /**
   * Removes at most one row, the one whose id equals course.id; a missing row is silently ignored.
   */
  public override suspend fun delete(course: VideoDownloadModel): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfVideoDownloadModel.handle(_connection, course)
  }

  public override suspend fun update(course: VideoDownloadModel): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfVideoDownloadModel.handle(_connection, course)
  }

  /**
   * Returns only the first matching row. If several rows share a course_id, the rest are skipped
   * and which one comes first is not fixed, since the SQL has no ORDER BY.
   */
  public override suspend fun getByCourseId(course_id: String): VideoDownloadModel? {
    val _sql: String = "SELECT * FROM table_video_download WHERE course_id=?"
    // Read-only connection without a transaction (true, false).
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, course_id)
        // Indexes are looked up by column name rather than position, so the mapping does not
        // depend on the column order behind `SELECT *`. A column missing from the table makes this
        // throw before any row is read.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "course_id")
        val _columnIndexOfCourseName: Int = getColumnIndexOrThrow(_stmt, "course_name")
        val _columnIndexOfCourseCategory: Int = getColumnIndexOrThrow(_stmt, "course_category")
        val _columnIndexOfCourseLessons: Int = getColumnIndexOrThrow(_stmt, "course_lessons")
        val _columnIndexOfCourseTeacherName: Int = getColumnIndexOrThrow(_stmt, "course_teacher_name")
        val _columnIndexOfCourseEffectTime: Int = getColumnIndexOrThrow(_stmt, "course_effectTime")
        val _result: VideoDownloadModel?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCourseId: String
          _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
          val _tmpCourseName: String
          _tmpCourseName = _stmt.getText(_columnIndexOfCourseName)
          val _tmpCourseCategory: String
          _tmpCourseCategory = _stmt.getText(_columnIndexOfCourseCategory)
          val _tmpCourseLessons: String
          _tmpCourseLessons = _stmt.getText(_columnIndexOfCourseLessons)
          val _tmpCourseTeacherName: String
          _tmpCourseTeacherName = _stmt.getText(_columnIndexOfCourseTeacherName)
          val _tmpCourseEffectTime: String
          _tmpCourseEffectTime = _stmt.getText(_columnIndexOfCourseEffectTime)
          _result = VideoDownloadModel(_tmpId,_tmpCourseId,_tmpCourseName,_tmpCourseCategory,_tmpCourseLessons,_tmpCourseTeacherName,_tmpCourseEffectTime)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns every row in the table, or an empty list when the table is empty; no order is
   * guaranteed.
   */
  public override suspend fun getAll(): List<VideoDownloadModel> {
    val _sql: String = "SELECT * FROM table_video_download"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "course_id")
        val _columnIndexOfCourseName: Int = getColumnIndexOrThrow(_stmt, "course_name")
        val _columnIndexOfCourseCategory: Int = getColumnIndexOrThrow(_stmt, "course_category")
        val _columnIndexOfCourseLessons: Int = getColumnIndexOrThrow(_stmt, "course_lessons")
        val _columnIndexOfCourseTeacherName: Int = getColumnIndexOrThrow(_stmt, "course_teacher_name")
        val _columnIndexOfCourseEffectTime: Int = getColumnIndexOrThrow(_stmt, "course_effectTime")
        val _result: MutableList<VideoDownloadModel> = mutableListOf()
        // Each step loads the next row until the cursor is exhausted. Every row becomes a new
        // model appended to the list.
        while (_stmt.step()) {
          val _item: VideoDownloadModel
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCourseId: String
          _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
          val _tmpCourseName: String
          _tmpCourseName = _stmt.getText(_columnIndexOfCourseName)
          val _tmpCourseCategory: String
          _tmpCourseCategory = _stmt.getText(_columnIndexOfCourseCategory)
          val _tmpCourseLessons: String
          _tmpCourseLessons = _stmt.getText(_columnIndexOfCourseLessons)
          val _tmpCourseTeacherName: String
          _tmpCourseTeacherName = _stmt.getText(_columnIndexOfCourseTeacherName)
          val _tmpCourseEffectTime: String
          _tmpCourseEffectTime = _stmt.getText(_columnIndexOfCourseEffectTime)
          _item = VideoDownloadModel(_tmpId,_tmpCourseId,_tmpCourseName,_tmpCourseCategory,_tmpCourseLessons,_tmpCourseTeacherName,_tmpCourseEffectTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Deletes every row with this course_id, not just one, and gives no count back; an id with no
   * rows does nothing.
   */
  public override suspend fun deleteByCourseId(course_id: String) {
    val _sql: String = "DELETE FROM table_video_download WHERE course_id=?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, course_id)
        // One step runs the DELETE; its return value is not needed because the statement produces
        // no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Clears the whole table in one statement inside a write transaction.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM table_video_download"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun searchByCourseName(course_name: String): List<VideoDownloadModel> {
    // The parameter is wrapped in % on both sides, so "Kot" matches "Learn Kotlin". SQLite's LIKE
    // ignores ASCII case by default, and % or _ typed by the caller act as wildcards. An empty
    // string matches every non-null course_name.
    val _sql: String = "SELECT * FROM table_video_download WHERE course_name LIKE '%' || ? || '%'"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, course_name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCourseId: Int = getColumnIndexOrThrow(_stmt, "course_id")
        val _columnIndexOfCourseName: Int = getColumnIndexOrThrow(_stmt, "course_name")
        val _columnIndexOfCourseCategory: Int = getColumnIndexOrThrow(_stmt, "course_category")
        val _columnIndexOfCourseLessons: Int = getColumnIndexOrThrow(_stmt, "course_lessons")
        val _columnIndexOfCourseTeacherName: Int = getColumnIndexOrThrow(_stmt, "course_teacher_name")
        val _columnIndexOfCourseEffectTime: Int = getColumnIndexOrThrow(_stmt, "course_effectTime")
        val _result: MutableList<VideoDownloadModel> = mutableListOf()
        while (_stmt.step()) {
          val _item: VideoDownloadModel
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpCourseId: String
          _tmpCourseId = _stmt.getText(_columnIndexOfCourseId)
          val _tmpCourseName: String
          _tmpCourseName = _stmt.getText(_columnIndexOfCourseName)
          val _tmpCourseCategory: String
          _tmpCourseCategory = _stmt.getText(_columnIndexOfCourseCategory)
          val _tmpCourseLessons: String
          _tmpCourseLessons = _stmt.getText(_columnIndexOfCourseLessons)
          val _tmpCourseTeacherName: String
          _tmpCourseTeacherName = _stmt.getText(_columnIndexOfCourseTeacherName)
          val _tmpCourseEffectTime: String
          _tmpCourseEffectTime = _stmt.getText(_columnIndexOfCourseEffectTime)
          _item = VideoDownloadModel(_tmpId,_tmpCourseId,_tmpCourseName,_tmpCourseCategory,_tmpCourseLessons,_tmpCourseTeacherName,_tmpCourseEffectTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Room reads getRequiredConverters to see which type converters this class needs. It returns an
   * empty list because every column maps to a plain Long or String.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
