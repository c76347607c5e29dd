/*
 * Shows one course detail tag. The layout is inflated into this frame once at construction, and
 * setTagInfo writes the given string into its tag text view.
 */
package com.solrebex.libcommonres.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrebex.libcommonres.databinding.CommonViewItemCourseDetailTagBinding

class CommonCourseDetailTagItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding = CommonViewItemCourseDetailTagBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTagInfo(tag: String) {
        binding.tagTextView.text = tag
    }
}
