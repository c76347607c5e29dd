/*
 * Suspending helper that hands clearing of search history to the activity's viewModel.
 */
package com.solrebex.modulehome.ui.search

/**
 * 清空搜索记录
 */
internal suspend fun SearchActivity.clearSearchHistory() {
    viewModel.clearSearchHistory()
}
