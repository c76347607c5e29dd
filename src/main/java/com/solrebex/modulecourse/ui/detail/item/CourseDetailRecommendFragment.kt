/*
 * Shows the recommended-course list on the course detail screen, using the CourseDetailViewModel
 * it shares with the host activity. A StateLayout wraps a RecyclerView and is created lazily on
 * first use, which also creates the list and its margin params. initView puts that layout into the
 * binding's frame and sets up the adapter. initData fetches the detail data in a lifecycle-bound
 * scope and switches between the empty view and the list. Each bound row rebuilds its tag and
 * teacher views, and tapping a row or a teacher opens the matching detail page.
 */
package com.solrebex.modulecourse.ui.detail.item

import android.content.Intent
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.savedstate.throttleClick
import com.drake.brv.DefaultDecoration
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.putExtras
import com.drake.statelayout.StateLayout
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.solrebex.libcommonres.databinding.CommonItemCourseBinding
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseFragmentCourseDetailVpItemCommonBinding
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity
import com.solrebex.modulecourse.ui.detail.CourseDetailViewModel
import com.xiaojinzi.component.impl.Router
import dagger.hilt.android.AndroidEntryPoint
import com.solrebex.libbase.manager.ActivityManager

@AndroidEntryPoint
class CourseDetailRecommendFragment :
    Hilt_CourseDetailRecommendFragment<CourseFragmentCourseDetailVpItemCommonBinding>(R.layout.course_fragment_course_detail_vp_item_common) {

    /**
     * Scoped to the host activity, so this fragment gets the same ViewModel instance as the
     * activity that owns it.
     */
    private val viewModel: CourseDetailViewModel by activityViewModels()

    private val recyclerView: RecyclerView by lazy { createRecyclerView() }
    private val layoutParams: FrameLayout.LayoutParams by lazy { createItemLayoutParams() }
    /**
     * Reading this first triggers createStateLayout, which in turn creates recyclerView and
     * layoutParams, so all three come into being together.
     */
    private val stateLayout: StateLayout by lazy { createStateLayout() }

    private fun createRecyclerView() = RecyclerView(requireContext().applicationContext)

    private fun createStateLayout() = StateLayout(requireContext().applicationContext).apply {
        // The list fills the state layout but is inset by the 15 dp side margins from
        // createItemLayoutParams.
        addView(
            recyclerView, this@CourseDetailRecommendFragment.layoutParams
        )
        setEmptyLayout(com.solrebex.libcommonres.R.layout.common_view_list_empty)
    }

    private fun DefaultDecoration.configureDivider() {
        setDrawable(R.drawable.course_shape_recommend_divider_line)
        // BRV reads the second argument as a dp flag, so the divider between rows is 2 dp thick.
        setDivider(2, true)
    }

    /**
     * -1 is MATCH_PARENT for both width and height. The 15 is a dp value, converted to pixels for
     * each side.
     */
    private fun createItemLayoutParams() = FrameLayout.LayoutParams(-1, -1).apply {
        val margin = 15
        marginStart = margin.dpToPx()
        marginEnd = margin.dpToPx()
    }

    override fun initData() {
        // scopeNetLife ties this coroutine to the fragment's lifecycle, so a pending request is
        // cancelled when the fragment is destroyed.
        scopeNetLife {
            // Only recommendList is used from the detail response. An empty list shows the shared
            // empty layout instead of the list.
            val recommendList = viewModel.reqCourseDetailData().recommendList
            if (recommendList.isEmpty()) {
                stateLayout.showEmpty()
            } else {
                recyclerView.models = recommendList
                stateLayout.showContent()
            }
        }
    }

    override fun initView() {
        val flLayoutParams = FrameLayout.LayoutParams(-1, -1)
        // Accessing stateLayout here creates the lazy chain if initData has not already done so.
        binding.frameLayout.addView(stateLayout, flLayoutParams)

        recyclerView.linear().divider { configureDivider() }.setup {
            addType<CommonCourseItemModel>(com.solrebex.libcommonres.R.layout.common_item_course)
            onBind {
                when (itemViewType) {
                    com.solrebex.libcommonres.R.layout.common_item_course -> {
                        val bindViewClick = getBinding<CommonItemCourseBinding>()
                        val item = getModel<CommonCourseItemModel>()
                        bindViewClick.apply {
                            // 清除已有的TagView
                            if (commonLlItemTagRoot.childCount != 0) {
                                // Rows are recycled, so tags from a previously bound course must
                                // be removed first or they would pile up.
                                commonLlItemTagRoot.removeAllViews()
                            }

                            // 如果有标签
                            if (item.label.isNotEmpty()) {
                                // A label such as "a#b" gives two tag views. "a##b" also gives an
                                // empty middle tag, since split keeps empty parts.
                                val labels = item.label.split("#")
                                labels.forEach { label ->
                                    // 创建并添加CommonCourseItemTagView
                                    val customTagView = CommonCourseItemTagView(context)
                                    customTagView.setTagInfo(label)
                                    commonLlItemTagRoot.addView(customTagView)
                                }
                            }

                            // 清除已有的TeacherView
                            if (commonLlItemTeacherRoot.childCount != 0) {
                                commonLlItemTeacherRoot.removeAllViews()
                            }

                            // 如果有老师
                            if (item.teacherName.isNotEmpty()) {
                                // Names drive the loop and at most four are shown. For example,
                                // names "A,B,C,D,E" with images "x,y" give four views, and C and D
                                // get an empty image and an empty id.
                                val names = item.teacherName.split(",").take(4)
                                val images = item.teacherImage.split(",").take(4)
                                val ids = item.teacherId.split(",").take(4)

                                // 遍历老师并添加CommonCourseItemTeacherView
                                names.forEachIndexed { index, name ->
                                    val image = images.getOrElse(index) { "" }
                                    val id = ids.getOrElse(index) { "" }
                                    val useTeacherCartView = CommonCourseItemTeacherView(context)
                                    useTeacherCartView.setTeacherInfo(image, name)

                                    useTeacherCartView.throttleClick {
                                        // Routes from the top activity when ActivityManager
                                        // reports one, and otherwise from the row's own context.
                                        Router.with(ActivityManager.getInstance().topActivity ?: context)
                                            .hostAndPath("course/teacherDetail")
                                            .putString("teacherId", id)
                                            .forward()
                                    }

                                    commonLlItemTeacherRoot.addView(useTeacherCartView)
                                }
                            }
                        }
                    }
                }
            }
            // A tap on the row root opens CourseDetailActivity for that row's courseId.
            onClick(com.solrebex.libcommonres.R.id.common_sl_root) {
                val item = getModel<CommonCourseItemModel>()
                startActivity(this@CourseDetailRecommendFragment.context?.let { ctx ->
                    Intent(ctx, CourseDetailActivity::class.java).apply { putExtras("courseId" to item.courseId) }
                } ?: Intent())
            }
        }
    }
}
