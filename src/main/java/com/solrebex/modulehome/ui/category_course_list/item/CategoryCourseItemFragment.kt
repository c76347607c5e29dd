/*
 * Shows a paged course list for one category id taken from the fragment arguments, with an
 * optional row of sub-category tabs above it. initData copies that id into the fragment-scoped
 * view model, and initView sets up the list adapter, the refresh and load-more handler, and then
 * bindCategories. bindCategories looks the id up in the category list of the activity-shared view
 * model to decide whether tabs are shown. Each page request is built from the shared first
 * category id, the page index and the state held in categoryCourseItemViewModel, which tab
 * selection updates before it triggers a refresh.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.R as CommonR
import com.solrebex.libcommonres.databinding.CommonItemCourseBinding
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeFragmentCategoryCourseItemBinding
import com.solrebex.modulehome.ui.category_course_list.CategoryCourseListViewModel
import com.xiaojinzi.component.impl.Router
import com.solrebex.libbase.manager.ActivityManager
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.hide
import app.savedstate.show
import app.savedstate.throttleClick

/**
 * 展示单个二级分类下的课程列表和三级分类tab
 */
@AndroidEntryPoint
class CategoryCourseItemFragment : Hilt_CategoryCourseItemFragment<HomeFragmentCategoryCourseItemBinding>(R.layout.home_fragment_category_course_item) {

    companion object {
        /**
         * The value is stored under the key "secondCategoryId", which the secondCategoryId
         * delegate reads back; with no such argument, the delegate yields "0".
         */
        fun newInstance(tertiaryCategoryId: String): CategoryCourseItemFragment {
            return CategoryCourseItemFragment().apply {
                arguments = bundleOf("secondCategoryId" to tertiaryCategoryId)
            }
        }
    }

    //与宿主Activity共享的viewModel
    private val courseListViewModel: CategoryCourseListViewModel by activityViewModels()
    //当前二级分类的viewModel，每个二级分类都有一个viewModel实例用于获取课程列表数据
    private val categoryCourseItemViewModel: CategoryCourseItemViewModel by viewModels()

    //二级分类id
    private val secondCategoryId: String by bundle("0")

    /**
     * Puts the id on the fragment-scoped view model, alongside the third category id that tab
     * selection later sets.
     */
    override fun initData() {
        this.categoryCourseItemViewModel.currentSecondCategoryId = secondCategoryId
    }

    override fun initView() {
        binding.homeRvCategoryCourseListItemList.linear().setup {
            addType<CommonCourseItemModel>(CommonR.layout.common_item_course)
            onBind {
                when (itemViewType) {
                    CommonR.layout.common_item_course -> {
                        val commonCourseItemBinding = getBinding<CommonItemCourseBinding>()
                        val model = getModel<CommonCourseItemModel>()

                        //标签区域
                        if (commonCourseItemBinding.commonLlItemTagRoot.childCount != 0) {
                            commonCourseItemBinding.commonLlItemTagRoot.removeAllViews()
                        }
                        if (model.label.isNotEmpty()) {
                            // Labels are '#'-separated, so "new#hot" produces two tag views, one
                            // per part.
                            model.label.split("#").forEach {
                                val commonCourseItemTagView = CommonCourseItemTagView(context).apply {
                                    setTagInfo(it)
                                }
                                commonCourseItemBinding.commonLlItemTagRoot.addView(commonCourseItemTagView)
                            }
                        }

                        //老师区域
                        if (commonCourseItemBinding.commonLlItemTeacherRoot.childCount != 0) {
                            commonCourseItemBinding.commonLlItemTeacherRoot.removeAllViews()
                        }
                        if (model.teacherName.isNotEmpty()) {
                            // Names, avatars and ids are parallel comma-separated lists, each cut
                            // to its first four entries, so at most four teacher views are added.
                            // The shared index pairs them, and getOrElse fills in "" when a list
                            // is shorter. For example, teacherName "A,B" with teacherImage "x"
                            // gives B an empty avatar.
                            val teacherNames = model.teacherName.split(",")
                                .take(4)
                            val teacherAvatars = model.teacherImage.split(",")
                                .take(4)
                            val teacherIds = model.teacherId.split(",")
                                .take(4)
                            teacherNames.forEachIndexed { index, teacherName ->
                                val commonCourseItemTeacherView =
                                    CommonCourseItemTeacherView(context).apply {
                                        setTeacherInfo(
                                            teacherAvatars.getOrElse(index) { "" },
                                            teacherName
                                        )
                                        throttleClick {
                                            // Routing uses the current top activity when
                                            // ActivityManager has one, otherwise the context of
                                            // the teacher view.
                                            Router.with(
                                                ActivityManager.getInstance().topActivity
                                                    ?: context
                                            ).hostAndPath("course/teacherDetail")
                                                .putString("teacherId", teacherIds.getOrElse(index) { "" })
                                                .forward()
                                        }
                                    }
                                commonCourseItemBinding.commonLlItemTeacherRoot.addView(
                                    commonCourseItemTeacherView
                                )
                            }
                        }
                    }
                }
            }
            // A click on the root view of any course item is passed to CourseItemClickListener,
            // which looks up that item's model.
            onClick(
                CommonR.id.common_sl_root,
                block = CourseItemClickListener(this@CategoryCourseItemFragment)
            )
        }
        // Runs on both refresh and load-more, with index as the page number. The list request
        // falls back to "0" when the shared first category id is null. addData is told that more
        // pages exist only while page.last is false.
        binding.homePageRefreshLayout.onRefresh {
            scope {
                val categoryCourseListModel =
                    this@CategoryCourseItemFragment.categoryCourseItemViewModel.reqCategoryCourseListData(
                        courseListViewModel.currentFirstCategoryId ?: "0",
                        index
                    )
                addData(categoryCourseListModel.page.content) { !categoryCourseListModel.page.last }
            }
        }
        bindCategories()
    }

    /**
     * RecyclerView 项的点击监听器
     */
    class CourseItemClickListener(private val fragment: CategoryCourseItemFragment) : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
        /**
         * Reads the model bound to the clicked holder and opens the course detail route, passing
         * its courseId. The fragment is the routing context.
         */
        override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
            // holder 是 BindingAdapter.BindingViewHolder 类型
            // viewId 是被点击的视图id

            // 获取点击项绑定的数据模型
            val model = holder.getModel<CommonCourseItemModel>()

            Router.with(fragment)
                .hostAndPath("course/detail")
                .putString("courseId", model.courseId)
                .forward()
        }
    }


    /**
     * Finds the category whose categoryId equals secondCategoryId. If there is no match, or the
     * match has no sub-categories, the else branch runs.
     */
    private fun bindCategories() {
        val targetCategory = courseListViewModel.categoryList.firstOrNull {
            it.categoryId == secondCategoryId
        }
        // The !! below is reached only when categoryNameVOList is non-null and non-empty. The 55dp
        // top margin leaves room for the tab row that is shown; the else branch uses 10dp.
        if (targetCategory?.categoryNameVOList.isNullOrEmpty().not()) {
            //更新外层PageRefreshLayout的Margin
            binding.homePageRefreshLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = dpToPx(55) }

            // The first load is left to the category listener here, presumably fired when the list
            // is set; unlike the else branch, refresh is not called directly.
            binding.homeRvCategoryCourseListItemCategory.setCategoryListener {
                // Stores the selected third category id before refresh() so that the reloaded
                // first page reflects the new tab.
                this@CategoryCourseItemFragment.categoryCourseItemViewModel
                    .currentThirdCategoryId = it
                //当切换三级分类时，刷新列表数据
                binding.homePageRefreshLayout.refresh()
            }.setCategoryList(targetCategory?.categoryNameVOList!!)

            binding.homeRvCategoryCourseListItemCategory.show()
        } else {
            // With no sub-categories there is no tab listener to start loading, so refresh() here
            // triggers the first page request.
            binding.homeRvCategoryCourseListItemCategory.hide()
            //更新外层PageRefreshLayout的Margin
            binding.homePageRefreshLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = dpToPx(10) }
            //无三级分类时直接刷新列表数据
            binding.homePageRefreshLayout.refresh()
        }
    }
}
