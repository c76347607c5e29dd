/*
 * Shows the user's courses in a pull-to-refresh list filtered by a two-level horizontal category
 * picker. initData loads categories into the first row and checks its first item. Checking a
 * first-level item fills the second row with its children and checks the first child. Checking a
 * second-level item stores its name in the view model and starts a refresh, whose handler calls
 * loadCourseList. Course rows show tags and up to four teachers, each linking to a teacher detail
 * page, and tapping a row opens course playback.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.core.view.isNotEmpty
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.savedstate.throttleClick
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.net.utils.scopeNetLife
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.databinding.CommonItemCourse1Binding
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.libprovider.global_data.AppGlobalData
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseFragmentMyCourseBinding
import com.solrebex.modulecourse.model.MyCourseCategoryModel
import com.solrebex.modulecourse.ui.my.MyCourseViewModel
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCourseCourseFragment : Hilt_MyCourseCourseFragment<CourseFragmentMyCourseBinding>(R.layout.course_fragment_my_course) {

    /**
     * Fragment-scoped view model whose currentCategoryName is written by the second category row
     * before each refresh.
     */
    internal val viewModel: MyCourseViewModel by viewModels()

    override fun initView() {
        binding.courseRecyclerView.linear().setup {
            addType<CommonCourseItemModel>(com.solrebex.libcommonres.R.layout.common_item_course_1)
            onBind {
                val binding = getBinding<CommonItemCourse1Binding>()
                val model = getModel<CommonCourseItemModel>()

                // Rows are recycled, so tag views added by an earlier bind must be removed first,
                // or tags would pile up across binds.
                if (binding.commonLlItemTagRoot.isNotEmpty()) {
                    binding.commonLlItemTagRoot.removeAllViews()
                }

                if (model.label.isNotEmpty()) {
                    // The label is '#'-separated and each piece becomes one tag view, so "A#B"
                    // yields two tags.
                    model.label.split("#").forEach {
                        binding.commonLlItemTagRoot.addView(
                            CommonCourseItemTagView(context).apply {
                                setTagInfo(it)
                            }
                        )
                    }
                }

                if (binding.commonLlItemTeacherRoot.isNotEmpty()) {
                    binding.commonLlItemTeacherRoot.removeAllViews()
                }

                if (model.teacherName.isNotEmpty()) {
                    // Names, images and ids are parallel comma-separated lists matched by index.
                    val list = model.teacherName.split(",")
                    val listImage = model.teacherImage.split(",")
                    val listId = model.teacherId.split(",").take(4)

                    // Only the first four teachers are shown. A missing image or id falls back to
                    // an empty string, so names "a,b" with images "x" give teacher b an empty
                    // image.
                    list.take(4).also { names ->
                        names.forEachIndexed { index, name ->
                            val image = listImage.getOrElse(index){""}
                            // The id is captured per teacher so each view's click opens that
                            // teacher's detail page.
                            val id = listId.getOrElse(index){""}

                            binding.commonLlItemTeacherRoot.addView(
                                CommonCourseItemTeacherView(context).apply {
                                    setTeacherInfo(image, name)
                                    throttleClick {
                                        Router.with(this@MyCourseCourseFragment)
                                            .hostAndPath("course/teacherDetail")
                                            .putString("teacherId", id)
                                            .forward()
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // A tap anywhere on the row root opens course playback for that row's courseId.
            com.solrebex.libcommonres.R.id.common_sl_root.onClick {
                val model = getModel<CommonCourseItemModel>()
                Router.with(this@MyCourseCourseFragment)
                    .hostAndPath("study/coursePlay")
                    .putString("courseId", model.courseId)
                    .forward()
            }
        }

        // The refresh layout is passed to loadCourseList inside a scope, and autoRefresh from the
        // second category row also lands here.
        binding.pageRefreshLayout.onRefresh {
            scope {
                loadCourseList(this@onRefresh)
            }
        }

        binding.courseRecyclerViewFirst.linear(RecyclerView.HORIZONTAL).divider(10.dpToPx()).setup {
            addType<MyCourseCategoryModel>(R.layout.course_item_my_course_category_first)
            // In single mode, checking one item unchecks the previous one, so onChecked runs for
            // both and model.checked mirrors each call.
            singleMode = true
            onChecked { position, checked, allChecked ->
                val model = getModel<MyCourseCategoryModel>(position)
                model.checked = checked
                // Reset the second-level category that was checked under the previous first-level one
                binding.courseRecyclerViewSecond.bindingAdapter.getCheckedModels<MyCourseCategoryModel>().firstOrNull()?.checked = false
                // The second row is replaced with the selected category's children, and checking
                // its first item triggers that row's onChecked and so a refresh.
                binding.courseRecyclerViewSecond.models = model.child
                binding.courseRecyclerViewSecond.bindingAdapter.setChecked(0, true)
            }
            R.id.course_fl_root.onClick {
                val model = getModel<MyCourseCategoryModel>()
                // A tap toggles the tapped item's checked state, which routes through onChecked
                // above.
                setChecked(modelPosition, !model.checked)
            }
        }

        binding.courseRecyclerViewSecond.linear(RecyclerView.HORIZONTAL).divider(10.dpToPx()).setup {
            addType<MyCourseCategoryModel>(R.layout.course_item_my_course_category_second)
            singleMode = true
            onChecked { position, checked, allChecked ->
                val model = getModel<MyCourseCategoryModel>(position)
                model.checked = checked

                // The placeholder name that initCategoryData gives a childless first-level
                // category maps to an empty category name.
                viewModel.currentCategoryName = if (model.name == "全部") "" else model.name
                // Starts the refresh indicator and the onRefresh handler, so the list reloads with
                // the new category.
                binding.pageRefreshLayout.autoRefresh()
            }
            R.id.course_sl_root.onClick {
                val model = getModel<MyCourseCategoryModel>()
                setChecked(modelPosition, !model.checked)
            }
        }
    }

    override fun initData() {
        initCategoryData()
    }

    private fun initCategoryData() {
        // The work runs in a scope bound to the fragment's lifecycle, so it stops when the view
        // goes away.
        scopeNetLife {
            val filterList = AppGlobalData.getCategoryFilterData()
            val firstCategoryList = filterList.mapIndexed { index, firstCategory ->
                val secondCategoryList = mutableListOf<MyCourseCategoryModel>()
                // A childless first-level category gets one placeholder child, so the second row
                // always has an item at index 0 to check.
                if (firstCategory.childModel.isNullOrEmpty()) {
                    secondCategoryList.add(MyCourseCategoryModel("", "全部", listOf()))
                } else {
                    secondCategoryList.addAll(
                        firstCategory.childModel.map { it ->
                            MyCourseCategoryModel(it.id, it.name, listOf())
                        }
                    )
                }
                // Second-level models carry empty child lists because only two levels are shown.
                MyCourseCategoryModel(firstCategory.id, firstCategory.name, secondCategoryList)
            }

            binding.courseRecyclerViewFirst.models = firstCategoryList
            // Checking the first item starts the cascade: first row, then second row, then the
            // first course load.
            binding.courseRecyclerViewFirst.bindingAdapter.setChecked(0, true)
        }
    }
}
