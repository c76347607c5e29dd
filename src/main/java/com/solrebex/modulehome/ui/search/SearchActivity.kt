/*
 * Wires the search screen's views to SearchViewModel. The keyword lives in
 * viewModel.searchKeyWords and the tab index in viewModel.currentType. triggerSearch() swaps the
 * start content for pageRefreshLayout and refreshes it, and the layout's onRefresh then calls
 * loadSearchPage. History words come from observeSearchHistory() in initData, and hot words come
 * from AppGlobalData. Tapping a result row routes to a detail screen, while a live row's action
 * button runs the reserve, reminder or room-entry call in a dialog scope.
 */
package com.solrebex.modulehome.ui.search

import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.solrebex.libcommonres.R as CommonR
import com.solrebex.libcommonres.model.CommonBookItemModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.model.CommonLivingItemModel.CommonLivingChildItemModel
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeActivitySearchBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Searches courses, books or live classes (the tabs set the view model's currentType "0", "1",
 * "2") for the keyword typed or picked from the history and the hot searches; each search is kept
 * in the search history.
 */
@AndroidEntryPoint
@RouterAnno(hostAndPath = "home/search")
class SearchActivity : Hilt_SearchActivity<HomeActivitySearchBinding>(R.layout.home_activity_search) {

    internal val viewModel: SearchViewModel by viewModels()

    override fun initView() {
        binding.viewModel = viewModel
        binding.ivGgBack.throttleClick { finish() }
        binding.ivGotoChat.throttleClick { CustomServiceDialog.openService(this@SearchActivity) }
        binding.ivSearch.throttleClick { triggerSearch() }
        // Returns true, consuming the key, only for the keyboard's search action, which also
        // starts a search; any other action falls through to the default handling.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) triggerSearch() }
        }
        listOf("课程", "图书", "直播").forEach { title ->
            binding.dslHomeSearch.addView(TextView(this).apply { text = title; textSize = 15f })
        }
        // Restores the tab from currentType without firing the change listener; a null or
        // non-numeric value falls back to tab 0, and "2" selects the third tab.
        binding.dslHomeSearch.setCurrentItem(viewModel.currentType?.toIntOrNull() ?: 0, notify = false)
        binding.dslHomeSearch.observeIndexChange { _, toIndex, reselect, _ ->
            if (reselect) return@observeIndexChange
            viewModel.currentType = toIndex.toString()
            // A tab switch searches again only while results are showing; on the start content it
            // just stores the new type for the next search.
            if (binding.pageRefreshLayout.visibility == android.view.View.VISIBLE) triggerSearch()
        }
        // The history and the hot searches show their words; a tap searches that word.
        listOf(binding.rvHomeSearchHistory, binding.rvSearchHot).forEach { rv ->
            rv.grid(3).setup {
                addType<String>(R.layout.home_item_search_history_and_hot)
                // The tapped word is put into the keyword first because triggerSearch() reads
                // searchKeyWords.
                onClick(R.id.home_sl_root) {
                    viewModel.searchKeyWords.value = getModel<String>()
                    triggerSearch()
                }
            }
        }
        // If reading the global hot list throws, the hot grid is shown empty instead of crashing.
        binding.rvSearchHot.models = runCatching { AppGlobalData.hotSearchList }.getOrDefault(emptyList()).map { it.name }
        binding.tvClearHistory.throttleClick { scope { clearSearchHistory() } }
        binding.recyclerView.linear().setup {
            addType<CommonCourseItemModel>(CommonR.layout.common_item_course)
            addType<CommonBookItemModel>(CommonR.layout.common_item_book)
            addType<String>(R.layout.home_item_free_course_more_time)
            addType<CommonLivingChildItemModel>(CommonR.layout.common_item_living)
            onClick(CommonR.id.common_sl_root) {
                // Only course, book and live rows navigate; any other model tapped through this id
                // does nothing.
                when (val model = getModel<Any>()) {
                    is CommonCourseItemModel -> Router.with(this@SearchActivity).hostAndPath("course/detail")
                        .putString("courseId", model.courseId).forward()
                    is CommonBookItemModel -> Router.with(this@SearchActivity).hostAndPath("book/detail")
                        .putString("bookId", model.bookId).forward()
                    is CommonLivingChildItemModel -> Router.with(this@SearchActivity).hostAndPath("course/livingDetail")
                        .putString("courseId", model.courseId).putString("roomId", model.roomId).forward()
                }
            }
            onClick(CommonR.id.common_shadowlayout) {
                val model = getModel<CommonLivingChildItemModel>()
                // Without a login token, the button opens the password login screen instead of
                // acting.
                if (!UserConfig.hasToken()) {
                    Router.with(this@SearchActivity).hostAndPath("user/pwdLogin").forward()
                    return@onClick
                }
                // The button's state picks the action; any text other than the three statuses does
                // nothing.
                when (model.actionButtonText()) {
                    CommonLivingItemModel.LIVING_STATUS_RESERVE -> scopeDialog { reserveFreeCourseAndSearch(model) }
                    CommonLivingItemModel.LIVING_STATUS_UN_START -> scopeDialog { startLivingReminder(model) }
                    CommonLivingItemModel.LIVING_STATUS_LIVING -> scopeDialog { jumpToLivingRoom(model) }
                }
            }
        }
        binding.pageRefreshLayout.onRefresh {
            scope { loadSearchPage(this@onRefresh) }
        }
    }

    override fun initData() {
        lifecycleScope.launch {
            // collect runs for as long as lifecycleScope is active, so each change of the stored
            // history redraws the history grid.
            viewModel.observeSearchHistory().collect { history ->
                binding.rvHomeSearchHistory.models = history.map { it.name }
            }
        }
    }

    /** Shows the results instead of the history and searches the keyword from its first page. */
    fun triggerSearch() {
        // A null, empty or blank keyword leaves the screen unchanged.
        if (viewModel.searchKeyWords.value.isNullOrBlank()) return
        binding.llHomeSearchStartContent.hide()
        binding.pageRefreshLayout.show()
        // refresh() triggers the onRefresh block set in initView, so that block must be registered
        // before the first search.
        binding.pageRefreshLayout.refresh()
    }
}
