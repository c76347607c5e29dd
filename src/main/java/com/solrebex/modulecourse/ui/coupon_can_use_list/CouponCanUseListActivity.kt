/*
 * Shows the courses a coupon can be used on. The list is loaded through the view model when the
 * page refresh layout refreshes. Each row's tag and teacher views are rebuilt from delimited
 * strings in its model. Tapping a row opens course detail, and tapping a teacher routes to teacher
 * detail.
 */
package com.solrebex.modulecourse.ui.coupon_can_use_list

import android.content.Intent
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.drake.serialize.intent.bundle
import com.drake.serialize.intent.putExtras
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonItemCourse1Binding
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.modulecourse.databinding.CourseActivityCouponCanUseListBinding
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import app.savedstate.throttleClick

@RouterAnno(hostAndPath = "course/couponCanUseList")
@AndroidEntryPoint
class CouponCanUseListActivity : Hilt_CouponCanUseListActivity<CourseActivityCouponCanUseListBinding>(
    com.solrebex.modulecourse.R.layout.course_activity_coupon_can_use_list
) {

    private val viewModel: CouponCanUseListViewModel by viewModels()

    /**
     * Read from the launching intent's extras under the key couponId. It is the only parameter
     * sent with the list request.
     */
    private val couponId: String by bundle("couponId")


    override fun initData() {
        // refresh() is called once at start; the list is loaded by the onRefresh handler below.
        binding.pageRefreshLayout.refresh()
    }

    override fun initView() {
        binding.courseRecyclerView.linear().setup {

            addType<CommonCourseItemModel>(R.layout.common_item_course_1)

            // 绑定条目数据
            onBind {

                val itemCommone1Binding = getBinding<CommonItemCourse1Binding>()

                val model = getModel<CommonCourseItemModel>()
                // 标签
                val tagRoot = itemCommone1Binding.commonLlItemTagRoot
                // Rows are recycled, so tag views from an earlier bind must be cleared or tags
                // would pile up on reused rows.
                if (tagRoot.childCount != 0) {
                    tagRoot.removeAllViews()
                }
                model.label.takeIf { it.isNotEmpty() }?.let {
                    // A label of "a#b" yields two tag views. An empty label adds none.
                    val itemArray = it.split("#")
                    itemArray.forEach { itemStr ->
                        tagRoot.addView(CommonCourseItemTagView(context).apply {
                            setTagInfo(itemStr)
                        })
                    }
                }
                // 老师
                val teacherRoot = itemCommone1Binding.commonLlItemTeacherRoot
                // Same reason as the tag clearing above: recycled rows would otherwise keep their
                // earlier teachers.
                if (teacherRoot.childCount != 0) {
                    teacherRoot.removeAllViews()
                }
                model.teacherName.takeIf { it.isNotEmpty() }?.let {

                    // Names, images and ids are parallel comma-separated lists matched by index,
                    // and at most four teachers are shown. For example, names "A,B,C" with images
                    // "x,y" give the third teacher an empty image.
                    val teacherNameList = it.split(",")
                    val teacherImageList = model.teacherImage.split(",")
                    val teacherIdList = model.teacherId.split(",").take(4)
                    teacherNameList.take(4).forEachIndexed { index, teacherName ->
                        val teacherImage = "".takeIf {
                            index < 0 || index >= teacherImageList.size
                        } ?: teacherImageList[index]
                        val teacherId = "".takeIf {
                            index < 0 || index >= teacherIdList.size
                        } ?: teacherIdList[index]
                        teacherRoot.addView(CommonCourseItemTeacherView(context).apply {
                            setTeacherInfo(teacherImage, teacherName)
                            // Each view captures its own teacherId. If there are fewer ids than
                            // names, an empty id is forwarded.
                            throttleClick {
                                Router.with(this@CouponCanUseListActivity)
                                    .hostAndPath("course/teacherDetail")
                                    .putString("teacherId", teacherId)
                                    .forward()
                            }
                        })
                    }
                }
            }

            // item点击
            onClick(R.id.common_sl_root) {
                startActivity(
                    Intent(
                        this@CouponCanUseListActivity, CourseDetailActivity::class.java
                    ).apply {
                        // The model is read at click time, so the course id belongs to the row
                        // that was tapped.
                        val courseId = getModel<CommonCourseItemModel>().courseId
                        putExtras(
                            "courseId" to courseId
                        )
                    }
                )
            }

        }
        binding.pageRefreshLayout.onRefresh {
            scope {
                val resultList =
                    viewModel.reqCouponCanUseListData(couponId).courseList
                // 无更多数据
                addData(resultList) { false }
            }
        }
    }

}
