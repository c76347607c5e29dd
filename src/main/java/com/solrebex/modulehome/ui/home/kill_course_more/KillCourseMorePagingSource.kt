/*
 * Loads course pages from the home repository for the Paging library, with zero-based page numbers
 * as keys. Each load asks for one page, and the response's last flag decides whether a next key
 * exists.
 */
package com.solrebex.modulehome.ui.home.kill_course_more

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.modulehome.repository.HomeRepository

class KillCourseMorePagingSource(private val repository: HomeRepository) :
    PagingSource<Int, CommonCourseItemModel>() {
    /**
     * Null makes each refresh start again at page 0, because load turns a null key into 0.
     */
    override fun getRefreshKey(state: PagingState<Int, CommonCourseItemModel>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CommonCourseItemModel> {
        return try {
            val page = params.key ?: 0
            val responseData = repository.reqKillCourseMoreData(page)
            val pageModel = responseData.page
            LoadResult.Page(
                data = pageModel.content,
                prevKey = if (page == 0) null else page - 1,
                nextKey = if (pageModel.last) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
