/*
 * Shows a course's introduction as rich text in a web view that fills the fragment's frame.
 * initView adds the view, and that first access is what builds it from the application context and
 * binds it to this fragment's lifecycle. initData then asks the activity-scoped view model for the
 * course detail inside a lifecycle-bound network scope and passes the detail's intro to the view.
 */
package com.solrebex.modulecourse.ui.detail.item

import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import com.drake.net.utils.scopeNetLife
import com.solrebex.libcommonres.widget.CommonRichTextWebView
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseFragmentCourseDetailVpItemCommonBinding
import com.solrebex.modulecourse.ui.detail.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Course detail's first tab: the course introduction, shown as rich text from the detail that the
 * activity-scoped view model shares with the other tabs.
 */
@AndroidEntryPoint
class CourseDetailInfoFragment :
    Hilt_CourseDetailInfoFragment<CourseFragmentCourseDetailVpItemCommonBinding>(R.layout.course_fragment_course_detail_vp_item_common) {

    private val viewModel: CourseDetailViewModel by activityViewModels()

    private val webView: CommonRichTextWebView by lazy {
        CommonRichTextWebView(requireContext().applicationContext).apply {
            bindLifecycle(this@CourseDetailInfoFragment.lifecycle)
        }
    }

    override fun initView() {
        // -1 is MATCH_PARENT, so the web view fills the frame in both directions.
        binding.frameLayout.addView(webView, FrameLayout.LayoutParams(-1, -1))
    }

    override fun initData() {
        scopeNetLife {
            webView.setRichTextData(viewModel.reqCourseDetailData().info.intro)
        }
    }
}
