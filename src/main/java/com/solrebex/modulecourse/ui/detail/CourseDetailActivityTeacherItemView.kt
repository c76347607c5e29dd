/*
 * A compact teacher entry that inflates its data-bound layout into itself. Through setData it
 * hands an avatar URL and a name to the binding for display.
 */
package com.solrebex.modulecourse.ui.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.modulecourse.databinding.CourseViewItemCourseTeacherBinding

class CourseDetailActivityTeacherItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: CourseViewItemCourseTeacherBinding

    init {
        binding = CourseViewItemCourseTeacherBinding.inflate(LayoutInflater.from(context), this, true)
        // Sets wrap-content params with a 12.5dp end margin, leaving a gap after each item in its
        // parent.
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                marginEnd = dpToPx(12.5)
            }
    }

    fun setData(teacherHeadUrl: String, teacherName: String) {
        binding.setAvatarUrl(
            teacherHeadUrl
        )
        binding.setTeacherName(
            teacherName
        )
    }

}
