package com.solrebex.modulebook.ui.home

import androidx.core.view.get

private suspend fun BookHomeFragment.loadCategoryList(position: Int) {
    val fragment = this
    // The tag of the selected first-level tab holds its category id
    val categoryId = fragment.fragmentBinding.bookHomeDtlFirstCategory[position].tag.toString()
    fragment.fragmentViewModel.setCurrentFirstCategoryId(categoryId)
    val categoryModel = fragment.fragmentViewModel.fetchBookCategoryModel()
    // The id is read back from the view model, so it matches what was just stored.
    val list = categoryModel.categoryList.firstOrNull {
        it.categoryId == fragment.fragmentViewModel.getCurrentFirstCategoryId()
    }?.categoryNameVOList
    // An empty or missing second-level list leaves the adapter's current contents untouched
    // instead of clearing them.
    list?.takeIf { it.isNotEmpty() }?.let {
        fragment.fragmentBinding.secondCategory.submitList(it)
    }
}
