/*
 * Shows courses by category with two tab rows. The top row holds at most two first-level
 * categories. The second row is tied to a ViewPager2 and holds the chosen category's second-level
 * entries followed by the CET entries. Loading adds the first-level tabs and selects one. The top
 * row's index-change observer then stores the chosen id in the view model and rebuilds the second
 * row and the pages. The view model's categoryList maps each page position to its category, and
 * the page callback reads it to hide the top row on the first CET page.
 */
package com.solrebex.modulehome.ui.category_course_list

import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.viewpager2.widget.ViewPager2
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.solrebex.libcommonres.model.CommonCategoryModel
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeActivityCategoryCourseListBinding
import com.solrebex.modulehome.ui.search.SearchActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryCourseListActivity :
    Hilt_CategoryCourseListActivity<HomeActivityCategoryCourseListBinding>(R.layout.home_activity_category_course_list) {

    /**
     * 传入的一级分类id tab需要默认选中
     */
    private val firstCategoryId: String by bundle("0")
    /**
     * Wanted second-level entry. It is applied on the first rebuild only, then reset to "0".
     */
    private var firstSubCategoryId: String by bundle("0")

    private val viewModel: CategoryCourseListViewModel by viewModels()

    private val adapter: CategoryCourseListVPAdapter by lazy { CategoryCourseListVPAdapter(this) }

    override fun initData() {
        reqCategoryData()
    }

    override fun initView() {
        binding.homeSearchBox.throttleClick(block = ::openSearch)
        binding.homeViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                scope {
                    // The position indexes viewModel.categoryList, which changeCategoryData sets
                    // from the same list whose ids go to the adapter, so pages and entries stay
                    // aligned.
                    val categoryId = viewModel.categoryList[position].categoryId
                    // The top row is hidden only on the first CET entry. For example, with items
                    // [A,B,C,D] where C is CET[0], page 2 hides it and pages 0, 1 and 3 show it.
                    if (categoryId == viewModel.reqCategoryModel().CETCategoryList[0].categoryId) {
                        binding.homeDsltablayout.hide()
                    } else {
                        binding.homeDsltablayout.show()
                    }
                }
            }
        })
        binding.homeIvCustomService.throttleClick(block = ::openCustomService)
        binding.homeViewPager.adapter = adapter
        // Links the second tab row with the pager so that selecting either one moves the other.
        ViewPager2Delegate.install(binding.homeViewPager, binding.secondCategoryTab, false)

    }

    override fun startObserve() {
        super.startObserve()
        binding.homeDsltablayout.observeIndexChange(action = ::onTabSelected)
    }

    /**
     * 获取一级分类下的二级分类数据
     */
    private fun changeCategoryData() {
        scope {
            viewModel.reqCategoryModel().categoryList.find { item: CommonCategoryModel.CommonCategoryItem ->
                item.categoryId == viewModel.currentFirstCategoryId
            }?.categoryNameVOList?.let { secondCategoryList ->
                if (secondCategoryList.isEmpty()) return@scope
                // For example, second-level [A,B] plus CET [C,D] gives tabs and pages A,B,C,D, so
                // the CET entries follow every first-level choice.
                val categoryNameVOList = mutableListOf<CommonCategoryModel.CommonCategoryItem>()
                categoryNameVOList.addAll(secondCategoryList)
                categoryNameVOList.addAll(viewModel.reqCategoryModel().CETCategoryList)
                val categoryListIds = mutableListOf<String>()

                viewModel.categoryList = categoryNameVOList
                // Clears the old tabs so that switching categories replaces them rather than
                // stacking them.
                binding.secondCategoryTab.removeAllViews()
                categoryNameVOList.forEach { item ->
                    binding.secondCategoryTab.addView(
                        binding.secondCategoryTab.createTabView(
                            item.name,
                            item.categoryId,
                        )
                    )
                    categoryListIds.add(item.categoryId)
                }
                adapter.setData(categoryListIds)
                if (firstSubCategoryId != "0") {
                    var selectIndex = categoryNameVOList.indexOfFirst { item ->
                        item.categoryId == firstSubCategoryId
                    }
                    // An id not in the list falls back to the first page.
                    if (selectIndex == -1) selectIndex = 0

                    binding.homeViewPager.setCurrentItem(selectIndex, false)
                    // Resetting stops later category switches from jumping to this entry again.
                    if (firstSubCategoryId != "0")
                        firstSubCategoryId = "0"
                }
            }
        }
    }

    /**
     * 请求分类数据
     */
    private fun reqCategoryData() {
        scope {
            // Only the first two first-level categories become tabs, so the indices in the top row
            // match the positions in this list.
            viewModel.reqCategoryModel().categoryList.take(2).forEach { firstCategoryItem ->
                binding.homeDsltablayout.addView(
                    binding.homeDsltablayout.createTabView(
                        firstCategoryItem.name,
                        firstCategoryItem.categoryId,
                    )
                )
            }
            // The index is searched only among the two first-level categories that became tabs.
            var selectIndex = viewModel.reqCategoryModel().categoryList.take(2).indexOfFirst { item ->
                item.categoryId == firstCategoryId
            }
            // For example, a firstCategoryId of "0", or one found only after the first two
            // categories, selects tab 0.
            if (selectIndex == -1) selectIndex = 0
            binding.homeDsltablayout.setCurrentItem(selectIndex)
        }
    }

    private fun openSearch(view: View) {
        startActivity(Intent(this, SearchActivity::class.java))
    }

    private fun openCustomService(view: View) {
        CustomServiceDialog.openService(this)
    }

    private fun onTabSelected(
        fromIndex: Int,
        toIndex: Int,
        fromClick: Boolean,
        fromUser: Boolean
    ) {
        // Changes reported as coming from a click return here without rebuilding the second-level
        // data.
        if (fromClick) {
            return
        }
        // The tag of the tab view at toIndex is taken as the first-level id that
        // changeCategoryData looks up in the category list.
        viewModel.currentFirstCategoryId =
            binding.homeDsltablayout[toIndex].tag.toString()
        changeCategoryData()
    }
}
