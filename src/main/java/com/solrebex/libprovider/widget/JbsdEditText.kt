/*
 * An edit text that switches to 14 and fake bold when it holds text, and back to 11 and regular
 * when empty. The watcher is added on attach and removed on detach, so it reacts only while the
 * view is in a window.
 */
package com.solrebex.libprovider.widget

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import watcher.SimpleTextWatcher

/**
 * 有输入内容时放大并加粗文字的输入框
 */
class JbsdEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {
    /**
     * Text present before attach keeps its XML size and weight until the next edit after attach.
     */
    val autoSizeWatcher = AutoSizeWatcher()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addTextChangedListener(autoSizeWatcher)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeTextChangedListener(autoSizeWatcher)
    }

    inner class AutoSizeWatcher : SimpleTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (!s.isNullOrEmpty()) {
                // The single-argument setTextSize uses sp units.
                setTextSize(14f)
                paint.isFakeBoldText = true
            } else {
                setTextSize(11f)
                paint.isFakeBoldText = false
            }
        }
    }
}
