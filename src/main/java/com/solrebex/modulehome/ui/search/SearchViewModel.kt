/*
 * Keeps a search type and keyword in saved state so both survive process recreation, and runs
 * searches for them. Each search first records the keyword in the local search-history table, then
 * posts one request whose path and response field depend on the type. Search history can also be
 * observed as a Flow or cleared.
 */
package com.solrebex.modulehome.ui.search

import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.savedstate.liveDataProperty
import app.savedstate.savedStateProperty
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.base.BaseRespListModel
import com.solrebex.libdb.db.AppDataBase
import com.solrebex.libdb.model.SearchHistoryModel
import com.solrebex.modulehome.model.SearchModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class SearchViewModel @Inject constructor(
    savedStateHandle:SavedStateHandle
) : BaseViewModel() {
     /**
      * Defaults to "0"; only "0", "1" and "2" map to an endpoint and a result.
      */
     var currentType: String? by savedStateHandle.savedStateProperty("0")
     val searchKeyWords: MutableLiveData<String> by savedStateHandle.liveDataProperty("")

    fun observeSearchHistory(): Flow<List<SearchHistoryModel>> {
        return AppDataBase.getDatabase().getSearchHistoryDao().observeAll()
    }

    /** 清空所有历史 */
    suspend fun clearSearchHistory() {
        val dao = AppDataBase.getDatabase().getSearchHistoryDao()
        dao.deleteAll()
    }

    private suspend fun saveHistorySearch() {
        val dao = AppDataBase.getDatabase().getSearchHistoryDao()
        // Requires a non-null keyword, since the non-null assertion throws before any request is
        // sent.
        val historyModel = dao.getByName(searchKeyWords.value!!)
        // 2. 如果没有记录，就插入一条新记录
        if (historyModel == null) {
            dao.insert(SearchHistoryModel(name = searchKeyWords.value!!, time = System.currentTimeMillis()))
        } else {
            // 3. 如果已存在，就更新这条记录的时间戳
            dao.updateTime(name = searchKeyWords.value!!, time = System.currentTimeMillis())
        }
    }
    /**
     * History is saved before the request, so a failed request still leaves the keyword recorded.
     */
    suspend fun search(page: Int): BaseRespListModel<*>? = coroutineScope {
        saveHistorySearch()
        val json = ArrayMap<String, Any?>().apply {
            put("search", searchKeyWords.value)
            put("categoryId", "-1")
            put("page", page.toString())
        }
        // Any other type gives an empty path, and the result below is then null.
        val url = when (currentType) {
            "0" -> {
                "/course/courseMain"
            }
            "1" -> {
                "/cx/book/page"
            }
            "2" -> {
                // Only type "2" adds the days field to the request body.
                json["days"] = "1"
                "/room/getRoomList"
            }
            else -> ""
        }

        val searchModel: SearchModel =
            Post<SearchModel>(url) {

                json(json)

            }.await()


        when (currentType) {
            "0" -> {
                 searchModel.page
            }
            "1" -> {
                 searchModel.bookPage
            }
            "2" -> {
                 // Wraps the room list as a successful list result; a null list becomes an empty
                 // one.
                 BaseRespListModel(true, searchModel.roomList ?: emptyList())
            }
            else ->{
                null
            }
        }
    }
}
