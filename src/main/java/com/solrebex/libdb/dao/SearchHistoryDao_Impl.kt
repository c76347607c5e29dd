/*
 * Keeps a history of search names, each with a time value, in table_search_history over the given
 * Room database. Three adapters built in init handle insert, delete by id and update by id for
 * whole models. getByName, updateTime, deleteByName and deleteAll run their own SQL keyed by name
 * or on the whole table. observeAll returns a list sorted by time, and Room runs it again after
 * any write to the table, so every change made through this class reaches its collectors. Each
 * statement is closed in a finally block, even when binding or stepping throws.
 */
package com.solrebex.libdb.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.solrebex.libdb.model.SearchHistoryModel
import com.solrebex.libdb.dao.SearchHistoryDao
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

public class SearchHistoryDao_Impl(
  database: RoomDatabase,
) : SearchHistoryDao {
  private val __db: RoomDatabase

  /**
   * Shared by insert; binds id, name and time in the order of its placeholders.
   */
  private val __insertAdapterOfSearchHistoryModel: EntityInsertAdapter<SearchHistoryModel>

  /**
   * Shared by delete; matches on id alone.
   */
  private val __deleteAdapterOfSearchHistoryModel: EntityDeleteOrUpdateAdapter<SearchHistoryModel>

  /**
   * Shared by update; rewrites a row by its id.
   */
  private val __updateAdapterOfSearchHistoryModel: EntityDeleteOrUpdateAdapter<SearchHistoryModel>
  init {
    this.__db = database
    this.__insertAdapterOfSearchHistoryModel = object : EntityInsertAdapter<SearchHistoryModel>() {
      // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new row id
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `table_search_history` (`id`,`name`,`time`) VALUES (nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryModel) {
        // Any id other than 0 is kept as given; a constraint clash aborts the insert.
        statement.bindLong(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindLong(3, entity.time)
      }
    }
    // Only the id is bound, so the model's name and time are ignored; an id with no row deletes
    // nothing.
    this.__deleteAdapterOfSearchHistoryModel =
        object : EntityDeleteOrUpdateAdapter<SearchHistoryModel>() {
          protected override fun createQuery(): String =
              "DELETE FROM `table_search_history` WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryModel) {
            statement.bindLong(1, entity.id)
          }
        }
    this.__updateAdapterOfSearchHistoryModel =
        object : EntityDeleteOrUpdateAdapter<SearchHistoryModel>() {
          protected override fun createQuery(): String =
              "UPDATE OR ABORT `table_search_history` SET `id` = ?,`name` = ?,`time` = ? WHERE `id` = ?"

          protected override fun bind(statement: SQLiteStatement, entity: SearchHistoryModel) {
            statement.bindLong(1, entity.id)
            statement.bindText(2, entity.name)
            statement.bindLong(3, entity.time)
            // The id is bound twice, once for SET and once for WHERE, so the row keeps its id and
            // only name and time change; an id with no row updates nothing.
            statement.bindLong(4, entity.id)
          }
        }
  }

  public override fun observeAll(): Flow<List<SearchHistoryModel>> {
    // DESC puts the largest time first: stored times 5, 9, 2 come out as 9, 5, 2.
    val _sql: String = "SELECT * FROM table_search_history ORDER BY time DESC"
    // Listing the table makes the query run again after each change to it; false means no
    // transaction.
    val _flow: Flow<@JvmWildcard List<SearchHistoryModel>> = createFlow(__db, false,
        arrayOf("table_search_history")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, and a missing one throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _result: MutableList<SearchHistoryModel> = mutableListOf()
        // An empty table yields an empty list.
        while (_stmt.step()) {
          val _item: SearchHistoryModel
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          _item = SearchHistoryModel(_tmpId,_tmpName,_tmpTime)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
    return _flow
  }

  /**
   * Removes every row in one statement, so the observeAll flow then emits an empty list.
   */
  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM table_search_history"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Sets time on every row whose name matches exactly; a name with no row changes and inserts
   * nothing.
   */
  public override suspend fun updateTime(name: String, time: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "UPDATE table_search_history SET time=? WHERE name=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, time)
      _argIndex = 2
      _stmt.bindText(_argIndex, name)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun delete(`data`: SearchHistoryModel): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfSearchHistoryModel.handle(_connection, data)
  }

  /**
   * handle applies the update adapter to the one model inside a write transaction.
   */
  public override suspend fun update(`data`: SearchHistoryModel): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfSearchHistoryModel.handle(_connection, data)
  }

  public override suspend fun getByName(name: String): SearchHistoryModel? {
    val _sql: String = "SELECT * FROM table_search_history WHERE name=?"
    // true, false asks for a read-only connection with no transaction.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, name)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfTime: Int = getColumnIndexOrThrow(_stmt, "time")
        val _result: SearchHistoryModel?
        if (_stmt.step()) {
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpTime: Long
          _tmpTime = _stmt.getLong(_columnIndexOfTime)
          _result = SearchHistoryModel(_tmpId,_tmpName,_tmpTime)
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
   * Deletes every row with that exact name, not just one.
   */
  public override suspend fun deleteByName(name: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM table_search_history WHERE name=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, name)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Inserts through the shared adapter in a write transaction; an id of 0 gets a new row id.
   */
  public override suspend fun insert(`data`: SearchHistoryModel): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfSearchHistoryModel.insert(_connection, data)
  }

  public companion object {
    /**
     * Returns an empty list because every column is a Long or a String.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
