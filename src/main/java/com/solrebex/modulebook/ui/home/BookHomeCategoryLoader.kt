package com.solrebex.modulebook.ui.home

import androidx.core.view.get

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
    // An empty or missing second-level list leaves the adapter's current contents untouched
    // instead of clearing them.
    list?.takeIf { it.isNotEmpty() }?.let {
        fragment.binding.thirdCategoryRecyclerView.setCategoryList(it)
    }
}
