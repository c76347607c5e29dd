/*
 * Displays a single course item tag. Its layout is inflated into this frame on construction, and
 * setTagInfo replaces the label with the given string.
 */
package com.solrebex.libcommonres.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solrebex.libcommonres.databinding.CommonItemCourseTagBinding

class CommonCourseItemTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val binding =
        CommonItemCourseTagBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTagInfo(tag: String) {
        binding.tagText.text = tag
    }
}
