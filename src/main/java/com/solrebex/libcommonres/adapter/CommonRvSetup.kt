/*
 * Builds adapter setup blocks for the BRV BindingAdapter. Each function returns a new block that
 * registers one item model type against its layout and then runs the caller's block with the same
 * RecyclerView. The course variant also installs a CourseItemBinder as the bind handler before the
 * caller's block runs.
 */
package com.solrebex.libcommonres.adapter

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.model.CommonBookItemModel
import com.solrebex.libcommonres.model.CommonCourseItemModel
import com.solrebex.libcommonres.model.CommonLivingItemModel

object CommonRvSetup {

    fun book(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter.(RecyclerView) -> Unit =
        {
            addType<CommonBookItemModel>(R.layout.common_item_book)
            block(it)
        }

    fun course(
        onBindBlock: (BindingAdapter.BindingViewHolder.() -> Unit) = {},
        block: BindingAdapter.(RecyclerView) -> Unit
    ): BindingAdapter.(RecyclerView) -> Unit =
        {
            addType<CommonCourseItemModel>(R.layout.common_item_course)
            CourseItemBinder(onBindBlock).also {
                // The caller's own per-holder code travels inside onBindBlock, which the binder
                // runs after its built-in course binding.
                onBind(it)
            }
            block(it)
        }

    fun living(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter.(RecyclerView) -> Unit =
        {
            addType<CommonLivingItemModel.CommonLivingChildItemModel>(R.layout.common_item_living)
            block(it)
        }
}
