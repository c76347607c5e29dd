/*
 * Click handler for course list rows: it reads the bound row's course model and opens the course
 * detail screen for that course.
 */
package com.solrebex.modulecourse.ui.home.item

import androidx.fragment.app.Fragment
import com.drake.brv.BindingAdapter
import com.drake.serialize.intent.openActivity
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.modulecourse.ui.detail.CourseDetailActivity

internal class CourseDetailClickListener(
    private val fragment: Fragment
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(itemView: BindingAdapter.BindingViewHolder, position: Int) {
        val currentModel = itemView.getModel<CommonCourseItemModel>()
        // Passes the row's courseId as an intent extra under the key "courseId".
        fragment.openActivity<CourseDetailActivity>("courseId" to currentModel.courseId)
    }
}
