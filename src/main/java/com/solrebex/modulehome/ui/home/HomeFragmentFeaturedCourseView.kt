/*
 * Shows a featured-course list with a "more" link as one custom layout. The host supplies rows
 * through setHomeFeaturedCourse and callbacks through the two setters. The click handlers wired in
 * init read those callback fields when tapped, so setters may be called any time after
 * construction, and a click with no callback set does nothing. In the layout editor only the raw
 * layout is inflated and binding stays uninitialized.
 */
package com.solrebex.modulehome.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.savedstate.throttleClick
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeViewHomeFeaturedCourseBinding

class HomeFragmentFeaturedCourseView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private lateinit var binding: HomeViewHomeFeaturedCourseBinding

    private var moreClick: (() -> Unit)? = null

    private var courseClickListener: ((String) -> Unit)? = null

    init {
        if (isInEditMode)
            LayoutInflater
                .from(context)
                .inflate(R.layout.home_view_home_featured_course, this, true)
        else {
            binding =
                HomeViewHomeFeaturedCourseBinding
                    .inflate(LayoutInflater.from(context), this, true)

            binding.homeTvFeaturedCourseMore.throttleClick {
                this@HomeFragmentFeaturedCourseView.moreClick?.invoke()
            }

            // Rows use CourseItemBinder for their tag and teacher views; a tap on the row root or
            // its tag row reports the model's courseId.
            binding.homeRvFeaturedCourse.linear().setup {
                addType<CommonCourseItemModel>(com.solrebex.libcommonres.R.layout.common_item_course)
                onBind(CourseItemBinder())
                onClick(
                    com.solrebex.libcommonres.R.id.common_sl_root,
                    com.solrebex.libcommonres.R.id.common_ll_item_tag_root
                ) {
                    getModel<CommonCourseItemModel>().run {
                        this@HomeFragmentFeaturedCourseView.courseClickListener?.invoke(courseId)
                    }
                }
            }
        }
    }

    fun setCourseItemClickListener(l: (String) -> Unit) {
        courseClickListener = l
    }

    /**
     * Replaces the whole list; it needs binding, so it cannot be used in edit mode.
     */
    fun setHomeFeaturedCourse(content: List<CommonCourseItemModel>) {
        binding.homeRvFeaturedCourse.models = content
    }

    fun setMoreClick(l: () -> Unit) {
        moreClick = l
    }
}
