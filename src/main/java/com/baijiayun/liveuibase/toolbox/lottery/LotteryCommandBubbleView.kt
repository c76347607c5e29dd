/*
 * Shows a clickable bubble holding a lottery command text beside a countdown area, with setters
 * that change each text and show or hide the bubble and countdown parts independently. Every
 * constructor funnels into the three-argument one, which inflates the layout into this view and
 * binds it, so the setters work as soon as construction returns. Clicking the bubble passes the
 * command text currently shown to the registered callback.
 */
package com.baijiayun.liveuibase.toolbox.lottery

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.livebase.utils.ThemeDataUtil
import com.baijiayun.liveuibase.R
import com.baijiayun.liveuibase.databinding.BjyBaseLotteryCommandBubbleContainerBinding

class LotteryCommandBubbleView : FrameLayout {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs){init(context)}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Called with the command text shown at click time; while it is null, clicks do nothing.
     */
    private var bubbleClickListener: ((String) -> Unit)? = null

    private lateinit var binding:BjyBaseLotteryCommandBubbleContainerBinding

    private fun init(context: Context) {
        inflate(context, R.layout.bjy_base_lottery_command_bubble_container, this)
        // The layout is inflated as a child of this FrameLayout, so the binding is built from the
        // root_container view rather than from this view.
        binding = BjyBaseLotteryCommandBubbleContainerBinding.bind(findViewById(R.id.root_container))
        binding.commandBubbleContainer.setOnClickListener {
            bubbleClickListener?.invoke(binding.commandTv.text.toString())
        }
        // Background built in code: a solid theme brand container colour, the common corner
        // radius, and a stroke of width 1 in the base stroke colour.
        binding.commandBubbleContainer.background = DrawableBuilder()
            .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(context, R.attr.base_theme_brand_container_color))
            .cornerRadius(context.resources.getDimensionPixelSize(R.dimen.bjy_base_common_bg_radius))
            .strokeWidth(1)
            .strokeColor(ContextCompat.getColor(context, R.color.base_bg_stroke))
            .build()
    }

    fun setBubbleClickListener(bubbleClickListener: ((String) -> Unit)?) {
        this.bubbleClickListener = bubbleClickListener
    }

    fun setCountdownText(text: String) {
        binding.commandCountdownTv.text = text
    }

    fun setCommandText(text: String) {
        binding.commandTv.text = text
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden part gives its space back to the layout.
     */
    fun setBubbleContainerVisible(visible: Boolean) {
        binding.commandBubbleContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setCountdownContainerVisible(visible: Boolean) {
        binding.commandCountdownContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
