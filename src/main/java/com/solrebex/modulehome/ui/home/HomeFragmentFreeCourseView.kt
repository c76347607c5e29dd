/*
 * Shows a horizontal list of dates above a vertical list of courses, and the course list follows
 * whichever date is checked. setData fills the date list and checks its first entry, which runs
 * the onChecked handler and loads that date's roomList into the course list. Taps on the "more"
 * label, on a course row or on its action button go to the callbacks stored by the setters, and a
 * callback that was never set makes the tap do nothing.
 */
package com.solrebex.modulehome.ui.home

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.savedstate.throttleClick
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.solrebex.libcommonres.model.CommonLivingItemModel
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.HomeViewHomeFreeCourseBinding

class HomeFragmentFreeCourseView : ConstraintLayout {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // In the layout editor only the layout is inflated, so binding stays unassigned and no
        // click handling is wired; setData must only run outside edit mode.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.home_view_home_free_course, this, true)
        } else {
            binding = HomeViewHomeFreeCourseBinding.inflate(LayoutInflater.from(context), this, true)

            binding.homeTvFreeCourseMore.throttleClick {
                moreClickListener?.invoke()
            }

            binding.homeRvFreeCourseDate.linear(RecyclerView.HORIZONTAL).setup {
                addType<CommonLivingItemModel>(R.layout.home_item_home_free_course_date)
                // Single mode lets at most one date be checked at a time, so checking a new date
                // unchecks the one before it.
                singleMode = true
                R.id.home_sl_root.onClick {
                    val model = getModel<CommonLivingItemModel>()
                    // Tapping the date that is already checked unchecks it.
                    setChecked(modelPosition, !model.checked)
                }
                // Selecting a date shows its rooms in the course list
                onChecked { position: Int, checked: Boolean, _: Boolean ->
                    val model = getModel<CommonLivingItemModel>(position)
                    model.checked = checked
                    // Unchecking only clears the model flag, and the course list keeps the rooms
                    // it loaded last.
                    if (checked) {
                        binding.homeRvFreeCourse.models = model.roomList
                    }
                }
            }

            binding.homeRvFreeCourse.linear().setup {
                addType<CommonLivingItemModel.CommonLivingChildItemModel>(com.solrebex.libcommonres.R.layout.common_item_living)
                onClick(com.solrebex.libcommonres.R.id.common_sl_root) {
                    val model = getModel<CommonLivingItemModel.CommonLivingChildItemModel>()
                    courseItemClickListener?.invoke(model.courseId, model.roomId)
                }
                onClick(com.solrebex.libcommonres.R.id.common_shadowlayout) {
                    val model = getModel<CommonLivingItemModel.CommonLivingChildItemModel>()
                    // The button label picks the action code passed first to the callback: 2, 0 or
                    // 1 for the three labels in order, and any other label calls nothing.
                    when (model.actionButtonText()) {
                        "正在直播" -> courseActionButtonClickListener?.invoke(2, model.courseId, model.roomId, model.endTime)
                        "预约报名" -> courseActionButtonClickListener?.invoke(0, model.courseId, model.roomId, model.endTime)
                        "开播提醒" -> courseActionButtonClickListener?.invoke(1, model.courseId, model.roomId, model.endTime)
                    }
                }
            }
        }
    }


    /**
     * Assigned only outside edit mode.
     */
    private lateinit var binding: HomeViewHomeFreeCourseBinding

    private var moreClickListener: (() -> Unit)? = null

    private var courseItemClickListener: ((String, String) -> Unit)? = null

    private var courseActionButtonClickListener: ((Int, String, String, String) -> Unit)? = null

    fun setCourseActionButtonClickListener(l: (Int, String, String, String) -> Unit) {
        courseActionButtonClickListener = l
    }

    fun setCourseItemClickListener(l: (String, String) -> Unit) {
        courseItemClickListener = l
    }

    fun setData(data: List<CommonLivingItemModel>) {
        binding.homeRvFreeCourseDate.models = data
        // Checking position 0 goes through onChecked, so the first date's rooms show at once
        // without the caller loading them.
        binding.homeRvFreeCourseDate.bindingAdapter.setChecked(0, true)
    }

    fun setMoreClick(l: () -> Unit) {
        moreClickListener = l
    }

}
