/*
 * Fills a course list item's tag and teacher rows when a holder is bound, then runs the caller's
 * extra bind code. For course-layout holders it clears both containers and adds one tag view per
 * "#"-separated label. It then adds one teacher view per comma-separated name, up to four, and
 * pairs images and ids with names by index. Tapping a teacher routes to the teacher detail page
 * with that id. The caller's block runs for every holder.
 */
package com.solrebex.libcommonres.adapter

import com.drake.brv.BindingAdapter
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonItemCourseBinding
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView
import com.xiaojinzi.component.impl.Router

import com.solrebex.libbase.manager.ActivityManager
import app.savedstate.throttleClick

internal class CourseItemBinder(
    private val onBindBlock: (BindingAdapter.BindingViewHolder.() -> Unit),
) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // Only the course layout has these containers, so other item types skip straight to
        // onBindBlock.
        holder.itemViewType.takeIf {
            it == R.layout.common_item_course
        }?.let {
            val binding = holder.getBinding<CommonItemCourseBinding>()
            val model = holder.getModel<CommonCourseItemModel>()
            // Holders are recycled, so views added for an earlier model are removed first;
            // otherwise tags would pile up across binds.
            binding.takeIf {
                it.commonLlItemTagRoot.childCount != 0
            }?.apply {
                binding.commonLlItemTagRoot.removeAllViews()
            }
            if (model.label.isEmpty().not()) {
                // For example, the label "A#B" yields two tag views, "A" and "B".
                model.label.split("#").forEach {
                    binding.commonLlItemTagRoot.addView(
                        CommonCourseItemTagView(holder.context).also { innerView ->
                            innerView.setTagInfo(it)
                        }
                    )
                }
            }

            binding.takeIf {
                it.commonLlItemTeacherRoot.childCount != 0
            }?.apply {
                binding.commonLlItemTeacherRoot.removeAllViews()
            }
            if (model.teacherName.isEmpty().not()) {
                // At most four teachers; images and ids are matched to names by position
                val names = model.teacherName.split(",").take(4)
                val images = model.teacherImage.split(",").take(4)
                val ids = model.teacherId.split(",").take(4)
                // If there are fewer images or ids than names, the extra teachers get "": with
                // names "X,Y" and images "u", Y gets an empty image.
                names.forEachIndexed { index, name ->
                    val image = images.getOrElse(index) { "" }
                    val id = ids.getOrElse(index) { "" }
                    val teacherItem = CommonCourseItemTeacherView(holder.context).apply {
                        setTeacherInfo(image, name)
                        throttleClick {
                            // Starts the route from the top activity when one is known, and from
                            // the view's own context otherwise.
                            Router.with(ActivityManager.getInstance().topActivity ?: context)
                                .hostAndPath("course/teacherDetail")
                                .putString("teacherId", id)
                                .forward()
                        }
                    }
                    binding.commonLlItemTeacherRoot.addView(teacherItem)
                }
            }
        }

        holder.onBindBlock()
    }
}
