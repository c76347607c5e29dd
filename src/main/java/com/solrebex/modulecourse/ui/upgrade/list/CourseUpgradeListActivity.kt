/*
 * Shows a pull-to-refresh list of upgrade courses and opens a course detail screen or a teacher
 * screen when the user taps a row or a teacher. initView sets up the adapter, the refresh handler
 * and the customer-service button, and initData then starts the first refresh. That refresh calls
 * the view model and adds the returned upgradeList to the list. The first load therefore depends
 * on initView having registered onRefresh before initData runs.
 */
package com.solrebex.modulecourse.ui.upgrade.list

import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.openActivity
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseActivityCourseUpgradeListBinding
import com.solrebex.modulecourse.databinding.CourseItemCourseUpgradeListBinding
import com.solrebex.modulecourse.ui.teacher_detail.TeacherDetailActivity
import com.solrebex.modulecourse.ui.upgrade.detail.CourseUpgradeDetailActivity
import com.xiaojinzi.component.anno.RouterAnno
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.throttleClick

@RouterAnno(
    hostAndPath = "course/upgradeList"
)
@AndroidEntryPoint
class CourseUpgradeListActivity : Hilt_CourseUpgradeListActivity<CourseActivityCourseUpgradeListBinding>(
    R.layout.course_activity_course_upgrade_list
) {

    /**
     * The activity-scoped delegate creates the view model on first access, so it keeps the same
     * instance for as long as this activity's ViewModelStore is kept.
     */
    private val viewModel: com.solrebex.modulecourse.ui.upgrade.list.CourseUpgradeListViewModel by viewModels()

    override fun initData() {
        // This triggers the onRefresh block set in initView, which performs the first network
        // load.
        binding.pageRefreshLayout.refresh()
    }

    override fun initView() {
        binding.courseRecyclerView.linear().setup {
            addType<CommonCourseItemModel>(R.layout.course_item_course_upgrade_list)

            onBind {
                val itemBinding = getBinding<CourseItemCourseUpgradeListBinding>()

                val item = getModel<CommonCourseItemModel>()

                val tagRootLayout = itemBinding.courseLlItemTagRoot
                // Rows are recycled, so chips from a previously bound item are cleared first;
                // otherwise tags would pile up across rebinds.
                if (tagRootLayout.childCount != 0) tagRootLayout.removeAllViews()
                if (item.label.isNotEmpty()) {
                    // Each '#'-separated part becomes one chip, e.g. label "Live#New" yields two
                    // tag views.
                    item.label.split("#").forEach {
                        CommonCourseItemTagView(context).apply {
                            setTagInfo(it)
                        }.also {
                            tagRootLayout.addView(it)
                        }
                    }
                }
                val teacherRootLayout = itemBinding.courseLlItemTeacherRoot
                if (teacherRootLayout.childCount != 0) teacherRootLayout.removeAllViews()
                if (item.teacherName.isNotEmpty()) {
                    // Names, images and ids are parallel comma lists matched by index; a shorter
                    // list yields "" for missing slots, e.g. names "Li,Wang" with ids "7" gives
                    // Wang the id "".
                    val images = item.teacherImage.split(",")
                    val ids = item.teacherId.split(",")
                    item.teacherName.split(",").forEachIndexed { index, teacherName ->
                        val image = images.getOrElse(index) { "" }
                        val id = ids.getOrElse(index) { "" }
                        CommonCourseItemTeacherView(context).apply {
                            setTeacherInfo(image, teacherName)
                            // throttleClick ignores rapid repeat taps; the id captured for this
                            // index, possibly empty, is sent as "teacherId".
                            throttleClick {
                                this@CourseUpgradeListActivity.openActivity<TeacherDetailActivity>(
                                    "teacherId" to id   // 讲师id
                                )
                            }
                        }.also {
                            teacherRootLayout.addView(it)
                        }
                    }
                }
            }

            // A tap on the row root sends every field the detail screen needs as extras, so that
            // screen can render without another request.
            R.id.common_sl_root.onClick {
                val item = getModel<CommonCourseItemModel>()

                val pairs = arrayOf(
                    "courseId" to item.courseId,                      // 课程id
                    "courseName" to item.name,                        // 课程名
                    "courseLessons" to item.lessons,                  // 课程课件数量
                    "courseEffectTime" to item.effectTime,            // 课程有效期
                    "courseTeacherName" to item.teacherName,          // 课程讲师名
                    "courseTeacherImage" to item.teacherImage,        // 课程讲师照片
                    "courseTeacherId" to item.teacherId,              // 课程讲师id
                    "courseCategoryName" to item.categoryName,        // 课程分类名称
                    "courseLabel" to item.label,                      // 课程相关的标签
                )
                // The spread operator expands the pair array into openActivity's vararg parameter.
                this@CourseUpgradeListActivity.openActivity<CourseUpgradeDetailActivity>(*pairs)
            }

        }

        binding.pageRefreshLayout.onRefresh {
            // The request suspends inside a scope bound to the refresh layout, and its result is
            // added only after the call returns.
            scope {
                val data = viewModel.reqCourseUpgradeListData()
                // the whole list arrives in one request, so there is no further page
                addData(data.upgradeList) {
                    false
                }
            }
        }

        // This opens the shared customer-service dialog, with repeat taps throttled.
        binding.courseIvCustomService.throttleClick {
            CustomServiceDialog.show(this@CourseUpgradeListActivity)
        }
    }

}
