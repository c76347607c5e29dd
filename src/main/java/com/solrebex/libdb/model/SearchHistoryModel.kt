package com.solrebex.libdb.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 *  class：搜索记录
 */

@Entity(tableName = "table_search_history")
data class SearchHistoryModel(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    @ColumnInfo("name") val name: String = "",
    @ColumnInfo("time") val time: Long = 0
)
