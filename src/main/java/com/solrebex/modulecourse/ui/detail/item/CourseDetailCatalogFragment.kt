/*
 * Lists either the course syllabus or its sibling courses in a vertical recycler view that fills
 * the item layout's frame. initView attaches the list and takes its row setup from a
 * LivingRoomService looked up at runtime. initData reads the course detail from the
 * activity-scoped view model, copies course-level fields onto each row, and then assigns the rows
 * as the list's models.
 */
package com.solrebex.modulecourse.ui.detail.item

import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeNetLife
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseFragmentCourseDetailVpItemCommonBinding
import com.solrebex.modulecourse.ui.detail.CourseDetailViewModel
import com.xiaojinzi.component.impl.service.service
import dagger.hilt.android.AndroidEntryPoint
import spi.LivingRoomService

@AndroidEntryPoint
class CourseDetailCatalogFragment :
    Hilt_CourseDetailCatalogFragment<CourseFragmentCourseDetailVpItemCommonBinding>(R.layout.course_fragment_course_detail_vp_item_common) {

    private val viewModel: CourseDetailViewModel by activityViewModels()

    private val recyclerView: RecyclerView by lazy {
        RecyclerView(requireContext().applicationContext)
    }

    private val layoutParams: FrameLayout.LayoutParams by lazy {
        FrameLayout.LayoutParams(-1, -1)
    }

    override fun initView() {
        binding.frameLayout.addView(recyclerView, layoutParams)
        // 列表配置由其他模块的服务提供，服务不存在时不配置
        LivingRoomService::class.service()?.run {
            // The receiver is evaluated first, so the linear layout is set; if courseSyllabusSetup
            // yields null, the return then leaves initView with no adapter set up.
            recyclerView.linear().setup(this.courseSyllabusSetup() ?: return)
        }
    }

    override fun initData() {
        scopeNetLife {
            val brothers = viewModel.reqCourseDetailData().brothers
            // A null or empty brothers list falls back to syllabusList, and each syllabus row gets
            // the course's teacher name and end time from info.
            if (brothers.isNullOrEmpty()) {
                viewModel.reqCourseDetailData().syllabusList.run {
                    forEach {
                        it.teacherNames = viewModel.reqCourseDetailData().info.teacherName
                        it.endTime = viewModel.reqCourseDetailData().info.endTime
                    }
                    recyclerView.models = this
                }
            } else {
                // Sibling rows get only the course's end time; their teacher names are left as
                // they are.
                brothers.forEach {
                    it.endTime = viewModel.reqCourseDetailData().info.endTime
                }
                recyclerView.models = brothers
            }
        }
    }

}
