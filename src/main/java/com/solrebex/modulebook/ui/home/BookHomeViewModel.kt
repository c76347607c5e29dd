/*
 * Loads the book home screen's data, keeping the selected first- and second-level category ids in
 * the saved-state handle. The category list is fetched once per ViewModel and then reused, while
 * each page request sends whichever ids are current, so callers set the ids before requesting a
 * page.
 */
package com.solrebex.modulebook.ui.home

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.modulebook.model.BookHomeModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import app.savedstate.savedStateProperty

@HiltViewModel
class BookHomeViewModel @Inject constructor(savedStateHandle: SavedStateHandle) : BaseViewModel() {
    var currentFirstCategoryId: String? by savedStateHandle.savedStateProperty("0")
    var currentSecondCategoryId: String? by savedStateHandle.savedStateProperty("0")

    /**
     * Held only in memory, unlike the ids, so the list is fetched again after the ViewModel is
     * recreated.
     */
    private lateinit var cacheBookCategoryModel: CommonCategoryModel

    // The category list is requested once and then served from the cache.
    suspend fun getBookCategoryModel() = coroutineScope {
        if (!::cacheBookCategoryModel.isInitialized)
            cacheBookCategoryModel = Post<CommonCategoryModel>("/cx/book/categoryList").await()
        cacheBookCategoryModel
    }

    suspend fun reqBookHomeListData(page: Int) = coroutineScope {
        // Reads both category ids when the request is built, so a change affects only later pages.
        Post<BookHomeModel>("/cx/book/page") {
            json(
                "categoryId" to currentFirstCategoryId,
                "twoCategoryId" to currentSecondCategoryId,
                "page" to page
            )
        }.await()
    }
}
