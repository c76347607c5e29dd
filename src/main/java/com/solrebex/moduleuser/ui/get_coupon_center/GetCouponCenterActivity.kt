/*
 * Shows a coupon together with a list of courses and lets the user claim that coupon. initData
 * requests the coupon and course list through the view model, binds the coupon to the layout and
 * hands the courses to the recycler view. The recycler view is configured in initView, where each
 * bound row rebuilds its tag and teacher child views. Rows open course detail, teacher views open
 * teacher detail, and the receive button claims the coupon using the same couponId that the list
 * request used.
 */
package com.solrebex.moduleuser.ui.get_coupon_center

import androidx.activity.viewModels
import app.savedstate.throttleClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeDialog
import com.drake.serialize.intent.bundle
import com.solrebex.libcommonres.databinding.CommonItemCourse1Binding
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.request.CommonRequest
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.UserActivityGetCouponCenterBinding
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import com.solrebex.libcommonres.R as CommonR

@AndroidEntryPoint
@RouterAnno(hostAndPath = "user/getCouponCenter")
class GetCouponCenterActivity : Hilt_GetCouponCenterActivity<UserActivityGetCouponCenterBinding>(
    R.layout.user_activity_get_coupon_center
) {
    /**
     * Created lazily by viewModels(); initData uses it to load the page data.
     */
    val viewModel: GetCouponCenterViewModel by viewModels()

    /**
     * 优惠券ID
     */
    private val couponId: String by bundle("couponId")

    /**
     * Sets up the course list adapter and the claim button; the list itself stays empty until
     * initData assigns its models.
     */
    override fun initView() {
        binding.userRecyclerView.linear().setup {
            addType<CommonCourseItemModel>(CommonR.layout.common_item_course_1)

            onBind {
                val itemBinding = getBinding<CommonItemCourse1Binding>()
                val itemModel = getModel<CommonCourseItemModel>()
                with(itemBinding) {
                    // Rows are recycled, so the tags from a previous binding must be cleared
                    // before adding new ones, or they would pile up.
                    if (commonLlItemTagRoot.childCount != 0) {
                        commonLlItemTagRoot.removeAllViews()
                    }
                    if (itemModel.label.isNotEmpty()) {
                        // Labels are '#'-separated, so "Hot#New" becomes two tag views.
                        val list = itemModel.label.split("#")
                        list.forEach { item ->
                            val view = CommonCourseItemTagView(
                                context = context
                            )
                            view.setTagInfo(item)
                            commonLlItemTagRoot.addView(view)
                        }
                    }

                    // Teacher views are cleared for the same recycling reason as the tags.
                    if (commonLlItemTeacherRoot.childCount != 0) {
                        commonLlItemTeacherRoot.removeAllViews()
                    }
                    if (itemModel.teacherName.isNotEmpty()) {
                        val teacherNameList = itemModel.teacherName.split(",")
                        val teacherImageList = itemModel.teacherImage.split(",")
                        // Names, images and ids are matched by index and capped at four teachers.
                        val teacherIdList = itemModel.teacherId.split(",").take(4)
                        // 最多显示 4 位老师
                        teacherNameList.take(4).forEachIndexed { index, item ->
                            val teacherImage = teacherImageList.getOrElse(index) { "" }
                            // A list shorter than the names list falls back to an empty string.
                            // For names "Li,Wang" with images "u1", Wang gets an empty image.
                            val teacherId = teacherIdList.getOrElse(index) { "" }
                            val view = CommonCourseItemTeacherView(
                                context = context
                            )
                            view.setTeacherInfo(teacherImage, item)
                            // Each view keeps its own teacherId, so a tap opens the matching
                            // teacher's detail page.
                            view.throttleClick {
                                Router.with(
                                    this@GetCouponCenterActivity
                                ).hostAndPath(
                                    "course/teacherDetail"
                                ).putString(
                                    "teacherId",
                                    teacherId,
                                ).forward()
                            }
                            commonLlItemTeacherRoot.addView(view)
                        }
                    }
                }
            }

            // Taps on either the row root or its tag container open course detail for that row's
            // courseId.
            onClick(
                CommonR.id.common_sl_root,
                CommonR.id.common_ll_item_tag_root,
            ) {
                val itemModel = getModel<CommonCourseItemModel>()

                Router.with(
                    this@GetCouponCenterActivity
                ).hostAndPath(
                    "course/detail"
                ).putString(
                    "courseId",
                    itemModel.courseId,
                ).forward()
            }
        }

        // Throttled so that rapid taps don't fire repeated claim requests. scopeDialog shows a
        // dialog while robCoupon runs, and the result isn't read here.
        binding.userSlReceiveCoupon.throttleClick {
            scopeDialog {
                CommonRequest.robCoupon(
                    couponId = couponId
                )
            }
        }
    }

    override fun initData() {
        // Runs the request under a dialog. Once it returns, the coupon is bound to the layout and
        // the courses become the list models.
        scopeDialog {
            val model = viewModel.reqCouponListData(couponId)

            binding.couponItem = model.coupon
            binding.userRecyclerView.models = model.courseList
        }
    }
}
