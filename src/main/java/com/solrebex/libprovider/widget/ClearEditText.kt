/*
 * Shows a clear icon at the end edge while the field is focused and holds text, and empties the
 * field when the user releases a touch inside that icon's horizontal band. At construction the
 * widget registers itself as its own touch, focus and text listener. The public listener setters
 * are overridden to only store the caller's listener, which runs after the widget's own handling
 * instead of replacing it. Icon state lives in the drawable's own visible flag, which
 * setDrawableVisible checks so it can skip redundant updates.
 */
package com.solrebex.libprovider.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.solrebex.libcommonres.R

/**
 * 带清除图标的输入框
 * 1.清除图标显示在end位置，支持左右布局方向
 * 2.重写了点击事件，点击图标(左右)判断仅限定最内区域的点击
 * 3.点击图标清空edittext
 */
@SuppressLint("ClickableViewAccessibility")
class ClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr),
    View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    /**
     * The bounds must be set here because setCompoundDrawablesRelative uses the drawable's
     * existing bounds. The `!!` throws at construction if the resource cannot be loaded.
     */
    private val clearIcon: Drawable = run {
        DrawableCompat.wrap(
            ContextCompat.getDrawable(context, R.mipmap.common_icon_clear)!!
        ).apply {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
        }
    }


    private var touchListener: OnTouchListener? = null
    private var focusListener: OnFocusChangeListener? = null

    /**
     * This runs after clearIcon is initialised because Kotlin runs initialisers in declaration
     * order. A new drawable reports itself visible, so the first call really does hide the icon
     * and clear the end slot.
     */
    init {
        setDrawableVisible(false)
        // These calls go through super, so they bypass the overrides below, which would only store
        // the listener.
        super.setOnTouchListener(this)
        super.setOnFocusChangeListener(this)
        super.addTextChangedListener(this)
    }

    private fun setDrawableVisible(show: Boolean) {
        if (clearIcon.isVisible == show) {
            return
        }
        clearIcon.setVisible(show, false)
        // The start, top and bottom drawables are reused, so only the end slot changes and
        // drawables set from XML or by callers stay in place.
        val drawables = compoundDrawablesRelative
        //设置end位置
        val end = if (show) clearIcon else null
        setCompoundDrawablesRelative(drawables[0], drawables[1], end, drawables[3])
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        touchListener = listener
    }

    override fun setOnFocusChangeListener(listener: OnFocusChangeListener?) {
        focusListener = listener
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Focus alone is not enough: an empty field gets no icon. The caller's listener runs after
        // the icon update.
        setDrawableVisible(hasFocus && !TextUtils.isEmpty(text))
        focusListener?.onFocusChange(view, hasFocus)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Text set while unfocused, such as from setText in code, never shows the icon.
        if (this.isFocused) {
            setDrawableVisible(s.isNotEmpty())
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {}

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only the x coordinate is tested, so any touch in the icon's column counts at any height.
        val x = event.x.toInt()

        // 点击图标
        val isInnerWidth = when (layoutDirection) {
            // For example, with width 300, icon width 40 and paddingEnd 16, a hit needs 244 < x <
            // 284.
            LAYOUT_DIRECTION_LTR -> // 在右边
                x > width - clearIcon.intrinsicWidth - paddingEnd && x < width - paddingEnd
            // With paddingStart 16 and icon width 40, a hit needs 16 < x < 56.
            LAYOUT_DIRECTION_RTL -> {
                x > paddingStart && x < paddingStart + clearIcon.intrinsicWidth
            }
            else -> false
        }

        // While the icon is visible, every event inside its band is consumed, so the caller's
        // listener never sees it. The text is cleared only on ACTION_UP.
        if (clearIcon.isVisible && isInnerWidth) {
            if (event.action == MotionEvent.ACTION_UP)
                this.setText("")
            return true
        }
        // When no external listener is set, returning false lets the normal EditText touch
        // handling proceed.
        return touchListener?.onTouch(view, event) ?: false
    }
}
