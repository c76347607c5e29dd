package com.solrebex.modulebook.ui.home

import androidx.core.view.get
import com.drake.brv.utils.models

internal suspend fun BookHomeFragment.loadCategoryList(position: Int) {
    val fragment = this
    // The tag of the selected first-level tab holds its category id
    val categoryId = fragment.binding.bookHomeDtlFirstCategory[position].tag.toString()
    fragment.viewModel.currentFirstCategoryId = categoryId
    val categoryModel = fragment.viewModel.getBookCategoryModel()
    // The id is read back from the view model, so it matches what was just stored.
    val list = categoryModel.categoryList.firstOrNull {
        it.categoryId == fragment.viewModel.currentFirstCategoryId
    }?.categoryNameVOList
    // An empty or missing second-level list clears the adapter's current contents and the
    // second-level id, and reloads the books of the first-level category alone.
    if (list.isNullOrEmpty()) {
        fragment.binding.thirdCategoryRecyclerView.models = emptyList()
        fragment.viewModel.currentSecondCategoryId = "0"
        fragment.binding.pageRefreshLayout.refresh()
    } else {
        fragment.binding.thirdCategoryRecyclerView.setCategoryList(list)
    }
}
