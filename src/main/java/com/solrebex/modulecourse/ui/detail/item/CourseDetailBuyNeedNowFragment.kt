/*
 * Shows the course's purchase notes as rich text in a web view that fills the item layout's frame.
 * The view model is scoped to the host activity, so every fragment using it shares one instance.
 * initView attaches the web view, and initData then loads the course detail in a network scope
 * tied to this fragment and passes info.notes to that view.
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

@AndroidEntryPoint
class CourseDetailBuyNeedNowFragment :
    Hilt_CourseDetailBuyNeedNowFragment<CourseFragmentCourseDetailVpItemCommonBinding>(R.layout.course_fragment_course_detail_vp_item_common) {

    private val viewModel: CourseDetailViewModel by activityViewModels()

    /**
     * Built on first access, which is initView, so initData later writes into the view already on
     * screen.
     */
    private val webView: CommonRichTextWebView by lazy {
        createWebView()
    }

    override fun initView() {
        binding.frameLayout.addView(webView, FrameLayout.LayoutParams(-1, -1))
    }

    override fun initData() {
        scopeNetLife {
            viewModel.reqCourseDetailData().run {
                webView.setRichTextData(this.info.notes)
            }
        }
    }

    private fun createWebView(): CommonRichTextWebView {
        // Built from the application context rather than the activity, and bound to this
        // fragment's lifecycle.
        return CommonRichTextWebView(requireContext().applicationContext).apply {
            bindLifecycle(this@CourseDetailBuyNeedNowFragment.lifecycle)
        }
    }

}
