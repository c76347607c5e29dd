/*
 * Shows a book catalogue screen with a row of first-level category tabs built from server data, a
 * third-level category filter and a paged, pull-to-refresh book list. Category data is fetched
 * once from initData. Selecting a different tab loads that tab's category list. Picking a filter
 * stores its id on the view model and then refreshes, so the next page request reads the new id.
 * The tab chosen at start-up and after a login broadcast depends on whether a token exists and on
 * the stored exam type, and the list reloads whenever the fragment becomes visible again.
 */
package com.solrebex.modulebook.ui.home

import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.startActivity
import com.solrebex.libcommonres.adapter.CommonRvSetup
import com.solrebex.libcommonres.model.CommonBookItemModel
import com.solrebex.libprovider.configs.UserConfig
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulebook.R
import com.solrebex.modulebook.databinding.BookFragmentBookHomeBinding
import com.solrebex.modulebook.ui.detail.BookDetailActivity
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.throttleClick
import com.drake.statusbar.statusPadding

@AndroidEntryPoint
internal class BookHomeFragment :
    Hilt_BookHomeFragment<BookFragmentBookHomeBinding>(R.layout.book_fragment_book_home) {

    internal val viewModel: BookHomeViewModel by viewModels()

    /**
     * Tabs are appended in server order, so tab positions match categoryList indices. The
     * selection step has to run after every tab is added, because it searches the tab texts.
     */
    private fun reqCategoryData() {
        scopeNetLife {
            val model = viewModel.getBookCategoryModel()
            model.categoryList.forEach {
                val tabView = binding.bookHomeDtlFirstCategory.createTabView(it.name, it.categoryId)
                binding.bookHomeDtlFirstCategory.addView(tabView)
            }
            // Without a token the first tab is chosen; with a token and the exam type equal to the
            // literal below, index also stays 0.
            if (UserConfig.hasToken()) {
                val examType = AppGlobalData.getExamType()
                var index = 0
                // Any exam type other than this one selects the tab titled with its name
                if (examType.examTime != "四六级") {
                    val tabNames =
                        binding.bookHomeDtlFirstCategory.children.map { (it as TextView).text }
                    index = tabNames.indexOf(AppGlobalData.getExamType().examTime)
                }
                binding.bookHomeDtlFirstCategory.setCurrentItem(index)
            } else {
                binding.bookHomeDtlFirstCategory.setCurrentItem(0)
            }

        }
    }

    override fun initView() {
        binding.root.statusPadding()
        // Tapping a row's root view opens the detail screen, passing the bound item's bookId under
        // the key bookId.
        binding.bookRecyclerView.linear().setup(CommonRvSetup.book {
            onClick(com.solrebex.libcommonres.R.id.common_sl_root) {
                startActivity<BookDetailActivity>("bookId" to getModel<CommonBookItemModel>().bookId)
            }
        })
        binding.pageRefreshLayout.onRefresh {
            scope {
                // index is the page number supplied by the refresh layout; addData keeps loading
                // more pages until the response marks its page as last.
                val bookHomeModel = viewModel.reqBookHomeListData(index)
                addData(bookHomeModel.bookPage.content) { !bookHomeModel.bookPage.last }
            }
        }
        binding.bookSearchBox.throttleClick {
            Router.with(this@BookHomeFragment)
                .hostAndPath("home/search")
                .forward()
        }
        binding.bookIvCustomService.throttleClick {
            CustomServiceDialog.openService(requireActivity())
        }
    }

    override fun startObserve() {
        super.startObserve()
        // The id is stored before refresh() so that the onRefresh request uses the new filter.
        binding.thirdCategoryRecyclerView.setCategoryListener {
            viewModel.currentSecondCategoryId = it
            binding.pageRefreshLayout.refresh()
        }
        binding.bookHomeDtlFirstCategory.observeIndexChange { _, toIndex, reselect, _ ->
            if (reselect) {
                return@observeIndexChange
            }
            scopeNetLife {
                loadCategoryList(toIndex)
            }
        }
        // Repeats the start-up tab selection when the login broadcast arrives, so the new token
        // and exam type decide which tab is selected.
        receiveTag("LOGIN_SUCCESS") {
            if (UserConfig.hasToken()) {
                val examType = AppGlobalData.getExamType()
                var index = 0
                if (examType.examTime != "四六级") {
                    val tabNames =
                        binding.bookHomeDtlFirstCategory.children.map { (it as TextView).text }
                    index = tabNames.indexOf(AppGlobalData.getExamType().examTime)
                }
                binding.bookHomeDtlFirstCategory.setCurrentItem(index)
            } else {
                binding.bookHomeDtlFirstCategory.setCurrentItem(0)
            }

        }
    }

    override fun initData() {
        reqCategoryData()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Refreshing only on becoming visible reloads the list each time the fragment is shown
        // again, and not when it is hidden.
        if (!hidden) {
            binding.pageRefreshLayout.refresh()
        }
    }
}
