package com.baijiayun.liveuibase.utils

import android.content.Context
import android.widget.Toast

/**
 * A short toast of the room: set its text, then show it.
 */
class ToastUtil(private val context: Context) {
    private var text: CharSequence = ""

    fun setText(text: CharSequence?): ToastUtil {
        // Null becomes empty text. The text is kept for every later show.
        this.text = text ?: ""
        return this
    }

    fun show() {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
