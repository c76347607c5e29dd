/*
 * Shows a teacher entry made of an avatar image and a name, inflated into this frame when
 * constructed.
 */
package com.solrebex.libcommonres.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.databinding.CommonItemCourseTeacherBinding
import images.DefaultDrawables
import bindingadapter.ImageBindings

class CommonCourseItemTeacherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val binding = CommonItemCourseTeacherBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The view sets its own wrap-content margin params so that a 10 dp end gap separates it
        // from the next sibling when a parent adds it without params of its own.
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.marginEnd = 10.dpToPx()
        }
    }

    fun setTeacherInfo(headUrl: String, teacherName: String) {
        binding.nameText.text = teacherName
        // Loads headUrl into the avatar view through ImageBindings.loadImage, passing
        // DefaultDrawables.avatar as its drawable argument.
        ImageBindings.loadImage(binding.avatar, headUrl, DefaultDrawables.avatar, null)
    }
}
