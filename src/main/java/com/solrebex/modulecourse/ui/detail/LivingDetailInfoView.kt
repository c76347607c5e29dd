/*
 * A ConstraintLayout that inflates a data-bound course-info layout and fills it from a
 * CourseDetailInfo model. setInfoData hands the model to the binding and writes the lesson count
 * with the number colored. It then rebuilds a row of tag views from the '#'-separated label, or
 * hides the scroll container when the label is empty. The binding exists only outside edit mode,
 * so setInfoData depends on a real runtime inflate.
 */
package com.solrebex.modulecourse.ui.detail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.spannable.span.ColorSpan
import com.solrebex.libcommonres.widget.CommonCourseDetailTagItemView
import com.solrebex.modulecourse.R
import com.solrebex.modulecourse.databinding.CourseViewLivingDetailInfoBinding
import com.solrebex.modulecourse.model.CourseDetailModel
import com.drake.spannable.replaceSpan
import app.savedstate.hide
import app.savedstate.show

class LivingDetailInfoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    /**
     * Never assigned in edit mode, where the layout is inflated without a binding object.
     */
    lateinit var binding: CourseViewLivingDetailInfoBinding

    init {
        // The layout preview gets only the plain layout; the generated binding class is not used
        // there.
        if (isInEditMode) {
            LayoutInflater.from(context)
                .inflate(R.layout.course_view_living_detail_info, this, true)
        } else {
            binding = CourseViewLivingDetailInfoBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        }
    }

    @SuppressLint("SetTextI18n")
    fun setInfoData(model: CourseDetailModel.CourseDetailInfo) {
        binding.courseDetailInfo = model
        // Each match of the lesson count in the text gets a red span. For example, lessons "12"
        // gives "共 12 课时" with "12" colored.
        binding.lessonsText.text = "共 ${model.lessons} 课时".replaceSpan(
            model.lessons
        ) { it.createColorSpan() }
        model.label.run {
            if (isNotEmpty()) {
                // Clears old tags first so that repeated calls don't stack duplicate tag views.
                if (binding.courseLlCourseDetailTagRoot.childCount != 0) {
                    binding.courseLlCourseDetailTagRoot.removeAllViews()
                }
                // Each '#'-separated piece becomes one tag view. For example, "a#b" gives two
                // views, and "a##b" gives three, including one for the empty middle piece.
                split("#").forEach {
                    binding.courseLlCourseDetailTagRoot.addView(CommonCourseDetailTagItemView(context).apply {
                        setTagInfo(it)
                    })
                }
                binding.courseHorizontalscrollview.show()
            } else {
                binding.courseHorizontalscrollview.hide()
            }
        }
    }

    /**
     * Builds a new ColorSpan from the common_red resource for each match, since one span object
     * can't mark several ranges.
     */
    private fun MatchResult.createColorSpan(): Any {
        return ColorSpan(context, com.solrebex.libcommonres.R.color.common_red)
    }
}
