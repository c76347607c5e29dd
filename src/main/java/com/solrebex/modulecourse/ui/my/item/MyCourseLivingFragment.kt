/*
 * Shows living courses in a list that is filtered by two rows of horizontal category chips.
 * initData turns the global category tree into the first row and checks its first chip. Checking a
 * first-level chip fills the second row and checks that row's first chip. Checking a second-level
 * chip stores a filter value in the ViewModel and refreshes the page layout, whose refresh handler
 * calls loadLiving. Each course item opens a detail route when tapped, and its action button
 * reserves the course, enters the living room or asks for a start reminder.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseFragmentMyCourseBinding
import com.solrebex.modulecourse.model.MyCourseCategoryModel
import com.solrebex.modulecourse.ui.my.MyCourseViewModel
import com.xiaojinzi.component.impl.Router

import dagger.hilt.android.AndroidEntryPoint

// ==========================================
// UI 层 (Fragment)
// ==========================================
@AndroidEntryPoint
class MyCourseLivingFragment : Hilt_MyCourseLivingFragment<CourseFragmentMyCourseBinding>(R.layout.course_fragment_my_course) {

    /**
     * Shared with the category callbacks, which write currentCategoryName before each refresh.
     */
    internal val viewModel by viewModels<MyCourseViewModel>()

    override fun initView() {
        // 1. 课程列表初始化
        binding.courseRecyclerView.linear().setup {
            setupCourseList()
        }

        binding.pageRefreshLayout.onRefresh {
            // The qualified reference calls the fragment's private onRefresh instead of resolving
            // against the PageRefreshLayout receiver, and it passes that layout along.
            this@MyCourseLivingFragment.onRefresh(this)
        }

        binding.courseRecyclerViewFirst.linear(RecyclerView.HORIZONTAL).dividerSpace(dpToPx(10)).setup {
            setupFirstCategory()
        }

        // 2. 二级分类列表初始化
        binding.courseRecyclerViewSecond.linear(RecyclerView.HORIZONTAL).dividerSpace(dpToPx(10)).setup {
            setupSecondCategory()
        }
    }

    override fun initData() {
        initCategoryData()
    }

    private fun initCategoryData() {
        scopeNetLife {

            // 1. 从 AppGlobalData 获取结构化数据
            val source = AppGlobalData.getCategoryFilterData()

            // 2. 数据清洗与转换
            // 创建筛选分类数据
            val allCategories = mutableListOf<MyCourseCategoryModel>()
            for (parent in source) {
                val children = mutableListOf<MyCourseCategoryModel>()
                // A parent with no children still gets exactly one second-level chip, "全部", with
                // an empty id. A parent with three children gets three chips, each with an empty
                // child list.
                if (parent.childModel.isEmpty()) {
                    // 构造"全部"选项
                    children.add(MyCourseCategoryModel("", "全部", emptyList()))
                } else {
                    children += parent.childModel.map { child ->
                        MyCourseCategoryModel(child.id, child.name, emptyList())
                    }
                }
                allCategories.add(MyCourseCategoryModel(parent.id, parent.name, children))
            }

            binding.courseRecyclerViewFirst.models = allCategories
            // Checking index 0 starts the chain: the first-level onChecked fills the second row
            // and checks its item 0, which sets the filter and refreshes the list.
            binding.courseRecyclerViewFirst.bindingAdapter.setChecked(0, true)
        }
    }

    // ================== 课程列表 ================
    private fun BindingAdapter.setupCourseList() {
        addType<CommonLivingItemModel.CommonLivingChildItemModel>(com.solrebex.libcommonres.R.layout.common_item_living_1)
        com.solrebex.libcommonres.R.id.common_sl_root.onClick {
            val model = getModel<CommonLivingItemModel.CommonLivingChildItemModel>()
            Router.with(this@MyCourseLivingFragment)
                .hostAndPath("course/livingDetail")
                .putString("courseId", model.courseId)
                .putString("roomId", model.roomId)
                .forward()
        }
        com.solrebex.libcommonres.R.id.common_shadowlayout.onClick {
            val model = getModel<CommonLivingItemModel.CommonLivingChildItemModel>()

            // The branch depends on the displayed button text. Any text other than these three
            // does nothing.
            when (model.actionButtonText()) {
                "预约报名" -> {
                    scopeDialog {
                        CommonRequest.reserveFreeCourse(model.courseId)
                        // The refresh runs only after reserveFreeCourse returns. If the request
                        // throws, the rest of the block is skipped.
                        binding.pageRefreshLayout.refresh()
                    }
                }

                "正在直播" -> {
                    scopeDialog {
                        jumpToLivingRoom(model)
                    }
                }

                "开播提醒" -> {
                    scopeDialog {
                        // Only the response message is shown. The list is not refreshed here.
                        val response = CommonRequest.livingStartReminder(model.roomId)
                        toast(response.msg)
                    }
                }
            }
        }
    }

    // 数据刷新逻辑
    private fun onRefresh(layout: PageRefreshLayout) {
        // loadLiving runs inside the layout's own scope, and the layout is passed to it.
        layout.scope {
            loadLiving(layout)
        }
    }

    // 一级分类
    private fun BindingAdapter.setupFirstCategory() {
        addType<MyCourseCategoryModel>(R.layout.course_item_my_course_category_first)
        singleMode = true
        onChecked { index, isChecked, _ ->
            val categoryModel = getModel<MyCourseCategoryModel>(index)
            // This keeps the model's own flag in step with the adapter's check state. The click
            // handlers read that flag to decide what to do.
            categoryModel.checked = isChecked
            if (!isChecked) return@onChecked
            // 更新二级数据
            val oldModel = binding.courseRecyclerViewSecond.bindingAdapter.getCheckedModels<MyCourseCategoryModel>()
            // This clears the flag on the second-level model that was checked before, so it does
            // not stay true after its list is swapped out.
            oldModel.lastOrNull()?.let { it.checked = false }
            binding.courseRecyclerViewSecond.models = categoryModel.child
            binding.courseRecyclerViewSecond.bindingAdapter.setChecked(0, true)
        }
        R.id.course_fl_root.onClick {
            val model = getModel<MyCourseCategoryModel>()
            // A first-level tap toggles the chip, so tapping the checked chip unchecks it. That
            // call passes false, so the second row and the filter stay unchanged.
            setChecked(modelPosition, !model.checked)
        }
    }

    // 二级分类
    private fun BindingAdapter.setupSecondCategory() {
        addType<MyCourseCategoryModel>(R.layout.course_item_my_course_category_second)
        singleMode = true
        onChecked { index, isChecked, _ ->
            val categoryModel = getModel<MyCourseCategoryModel>(index)
            categoryModel.checked = isChecked
            if (!isChecked) return@onChecked
            // "全部" 对应空筛选条件
            val tagId = if (categoryModel.name == "全部") "" else categoryModel.name
            // 通知 ViewModel 变化
            viewModel.currentCategoryName = tagId
            binding.pageRefreshLayout.refresh()
        }
        R.id.course_sl_root.onClick {
            val model = getModel<MyCourseCategoryModel>()
            // Tapping only selects; the checked item stays selected so it always matches the
            // filter. Each newly checked item resets the filter and reloads the course list.
            if (!model.checked) setChecked(modelPosition, true)
        }
    }
}
