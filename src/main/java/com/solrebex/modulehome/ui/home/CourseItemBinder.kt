/*
 * Binds one course row of a BindingAdapter list. It rebuilds the tag row from the model's
 * '#'-separated label, and the teacher row from its comma-separated name, image and id lists. Each
 * teacher view gets a throttled click that hands its id to TeacherClickListener. The class is
 * itself the bind function, so it can be passed straight to onBind.
 */
package com.solrebex.modulehome.ui.home

import app.savedstate.throttleClick
import com.drake.brv.BindingAdapter
import com.solrebex.libcommonres.databinding.CommonItemCourseBinding
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.widget.CommonCourseItemTagView
import com.solrebex.libcommonres.widget.CommonCourseItemTeacherView

class CourseItemBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    private fun bind(holder: BindingAdapter.BindingViewHolder) {
        holder.apply {
            holder.run {
                // Holders of any other view type are left untouched.
                if (itemViewType == com.solrebex.libcommonres.R.layout.common_item_course) {
                    val binding = getBinding<CommonItemCourseBinding>()
                    val item = getModel<CommonCourseItemModel>()

                    // Recycled holders still carry views from their previous item, so both rows
                    // are emptied before new children are added.
                    binding.commonLlItemTagRoot.let { container ->
                        if (container.childCount != 0) {
                            container.removeAllViews()
                        }

                        if (item.label.isNotEmpty()) {
                            // Every segment becomes a tag, so "A#B" yields two tags and "A##B"
                            // three, the middle one empty.
                            item.label.split("#").forEach { label ->
                                container.addView(CommonCourseItemTagView(context).apply { setTagInfo(label) })
                            }
                        }
                    }

                    binding.commonLlItemTeacherRoot.let { container ->
                        if (container.childCount != 0) {
                            container.removeAllViews()
                        }

                        if (item.teacherName.isNotEmpty()) {
                            // At most four teachers are shown per course
                            val names = item.teacherName.split(",").take(4)
                            val images = item.teacherImage.split(",").take(4)
                            val teacherIds = item.teacherId.split(",").take(4)
                            // The three lists are matched by index; with names "A,B" and images
                            // "x", teacher B gets an empty avatar.
                            names.forEachIndexed { index, name ->
                                val avatar = images.getOrElse(index) { "" }
                                val teacherId = teacherIds.getOrElse(index) { "" }
                                container.addView(CommonCourseItemTeacherView(context).apply {
                                    setTeacherInfo(avatar, name)
                                    throttleClick { TeacherClickListener(teacherId)(this) }
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        bind(holder)
    }

}
