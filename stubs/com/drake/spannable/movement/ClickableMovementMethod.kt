// Stand-in for drake Spannable's ClickableMovementMethod, written from the app's callers: lets a
// TextView's clickable spans receive taps.
package com.drake.spannable.movement

import android.text.method.LinkMovementMethod

class ClickableMovementMethod : LinkMovementMethod() {
    companion object {
        private val default by lazy { ClickableMovementMethod() }

        @JvmStatic
        fun getInstance(): ClickableMovementMethod = default
    }
}
