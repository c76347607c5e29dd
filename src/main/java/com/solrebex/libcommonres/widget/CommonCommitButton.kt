/*
 * Builds a rounded, shadowed submit button that switches between an enabled style (red background,
 * bold white text) and a disabled style (light gray background, tertiary text, normal weight). It
 * starts disabled. setCommitEnable remembers the current state and returns early when called with
 * the same value again, and getEnable reports that state.
 */
package com.solrebex.libcommonres.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.theme.ColorPalette
import com.lihang.ShadowLayout
import com.solrebex.libbase.utils.dpToPx
import com.solrebex.libcommonres.R
import com.solrebex.libcommonres.databinding.CommonViewCommitButtonBinding

class CommonCommitButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShadowLayout(context, attrs) {
    private lateinit var binding: CommonViewCommitButtonBinding
    /**
     * Null until the first setCommitEnable call, so the call in init never matches it and the
     * disabled style is always applied.
     */
    private var enabled: Boolean? = null

    init {
        // The layout editor preview inflates the layout directly, while at runtime the generated
        // binding is kept for later text and style changes.
        if (this.isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.common_view_commit_button, this, true)
        } else {
            binding = CommonViewCommitButtonBinding.inflate(LayoutInflater.from(context), this, true)
        }
        setCornerRadius(4.dpToPx())
        setCommitEnable(false)
    }

    fun setCommitEnable(enable: Boolean) {
        if(this.enabled == enable) {
            return
        }
        this.enabled = enable
        if (enable) {
            setLayoutBackground(ColorPalette.red)
            binding.commitButton.setTextColor(ColorPalette.white)
            binding.commitButton.paint.isFakeBoldText = true
        } else {
            setLayoutBackground(ColorPalette.grayLight)
            binding.commitButton.setTextColor(ColorPalette.textTertiary)
            binding.commitButton.paint.isFakeBoldText = false
        }
    }

    /**
     * 设置提交按钮文字
     * @param str 文字
     */
    fun setCommitText(str: String) {
        binding.commitButton.text = str
    }

    /**
     * Reports false while the state has never been set.
     */
    fun getEnable() = this.enabled ?: false
}
