/*
 * Custom view that shows a course's teachers as a row of item views, each opening that teacher's
 * detail page when tapped. Construction inflates the container layout, and setData rebuilds its
 * children from three comma-separated strings that are matched by index. Outside layout preview,
 * binding is assigned at construction, and setData relies on it.
 */
package com.solrebex.modulecourse.ui.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseViewCourseDetailTeacherBinding
import com.xiaojinzi.component.impl.Router
import app.savedstate.throttleClick

/**
 * 课程详情-讲师视图
 */
class CourseDetailActivityTeacherView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    lateinit var binding: CourseViewCourseDetailTeacherBinding

    init {

        // In layout preview only the raw layout is inflated and binding stays unassigned.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.course_view_course_detail_teacher, this, true)
        } else {
            binding = CourseViewCourseDetailTeacherBinding.inflateView(
                LayoutInflater.from(context), this, true
            )
        }
    }

    // 名称、头像、讲师 id 均为逗号分隔，按下标一一对应
    fun setData(teacherImage: String, teacherName: String, teacherId: String) {
        // Clearing first lets repeated setData calls replace the rows instead of appending
        // duplicates.
        if (binding.courseLlCourseDetailTeacherRoot.childCount != 0) {
            binding.courseLlCourseDetailTeacherRoot.removeAllViews()
        }
        // Splitting an empty string yields one empty element, so this check keeps a blank row from
        // appearing.
        if (teacherName.isNotEmpty()) {
            val names: List<String> = teacherName.split(",")
            val headerPhotos: List<String> = teacherImage.split(",")
            val teacherIds: List<String> = teacherId.split(",")
            // The number of names sets the row count. Extra photos or ids are ignored, so names
            // "A,B" with photos "x" give B an empty photo.
            names.forEachIndexed { index, nick ->
                val headerPhoto = if (index < headerPhotos.size) {
                    headerPhotos[index]
                } else {
                    ""
                }
                // A missing id becomes an empty teacherId in the route.
                val teacherId = if (index < teacherIds.size) {
                    teacherIds[index]
                } else {
                    ""
                }
                val teacherView = CourseDetailActivityTeacherItemView(context)
                teacherView.setData(headerPhoto, nick)
                // Each listener captures its own teacherId from this iteration.
                teacherView.throttleClick {
                    // 打开老师详情
                    Router.with(this.context)
                        .hostAndPath("course/teacherDetail")
                        .putString("teacherId", teacherId)
                        .forward()
                }
                binding.courseLlCourseDetailTeacherRoot.addView(teacherView)
            }
        }
    }
}
