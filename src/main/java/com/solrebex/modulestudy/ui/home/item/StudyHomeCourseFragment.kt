/*
 * Shows the study home course list and reloads it when needed. initView sets up a vertical list of
 * course rows and the buttons on the empty layout, initData runs the first load, and startObserve
 * reloads on a category filter event or a refresh tag. Each load runs in a network scope tied to
 * the fragment, asks the view model for data, then binds the rows or shows the empty layout.
 * Tapping a row opens CoursePlayActivity for that course.
 */
package com.solrebex.modulestudy.ui.home.item

import android.view.View
import androidx.fragment.app.viewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.utils.scopeNetLife
import com.drake.serialize.intent.openActivity
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libprovider.widget.CustomServiceDialog
import com.solrebex.modulestudy.R
import com.solrebex.modulestudy.databinding.StudyFragmentStudyHomeCourseBinding
import com.solrebex.modulestudy.ui.course_play_v2.CoursePlayActivity
import dagger.hilt.android.AndroidEntryPoint
import app.event.FilterEvents
import app.event.Events
import app.savedstate.throttleClick

@AndroidEntryPoint
class StudyHomeCourseFragment :
    Hilt_StudyHomeCourseFragment<StudyFragmentStudyHomeCourseBinding>(R.layout.study_fragment_study_home_course) {

    private val viewModel: StudyHomeCourseViewModel by viewModels()

    override fun startObserve() {
        super.startObserve()
        // Reload with the new category, but only while this page is shown
        receiveEvent<FilterEvents.StudyHomeFilterSelected> { event ->
            if (isVisible) {
                // The category is stored on the view model before the reload starts.
                viewModel.currentCategoryName = event.categoryName
                reqStudyHomeCourseData()
            }
        }
        // Unlike the filter event, this reload runs even when the fragment is not visible.
        receiveTag("REFRESH_STUDY_HOME") { reqStudyHomeCourseData() }
    }

    override fun initView() {
        binding.studyRecyclerView.linear().setup { setupAdapter() }
        binding.stateLayout.onEmpty { setupEmptyView() }
    }

    override fun initData() {
        reqStudyHomeCourseData()
    }

    private fun BindingAdapter.setupAdapter() {
        addType<CommonCourseItemModel>(R.layout.study_item_study_home_course)
        // Both the whole row and its watch button open the same course.
        onClick(R.id.study_sl_root, R.id.study_sl_watch_course) {
            onCourseItemClick()
        }
    }

    private fun BindingAdapter.BindingViewHolder.onCourseItemClick() {
        // The courseId comes from the model bound at the clicked row.
        openActivity<CoursePlayActivity>("courseId" to getModel<CommonCourseItemModel>().courseId)
    }

    /**
     * The receiver is the empty-state view, so both IDs are looked up inside that layout.
     */
    private fun View.setupEmptyView() {
        findViewById<View>(R.id.study_no_course_ask).throttleClick { onServiceClick(this) }
        findViewById<View>(R.id.study_no_course_select_course).throttleClick { onSelectCourseClick(this) }
    }

    private fun reqStudyHomeCourseData() {
        scopeNetLife {
            viewModel.reqStudyHomeCourseData().run {
                // On an empty result, the models already in the list stay there and are only
                // hidden behind the empty layout.
                if (jbCourseSelfVOS.isEmpty()) {
                    binding.stateLayout.showEmpty()
                } else {
                    binding.studyRecyclerView.models = jbCourseSelfVOS
                    binding.stateLayout.showContent()
                }
            }
        }
    }

    private fun onSelectCourseClick(view: View) {
        // Sends a bottom navigation event with 0 rather than opening a screen from here.
        sendEvent(Events.BottomNavigationEvent(0))
    }

    private fun onServiceClick(view: View) {
        CustomServiceDialog.openService(requireActivity())
    }
}
