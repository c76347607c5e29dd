/*
 * Holds the error screen's state: how the error is handled, the message, and the two button
 * labels. The labels keep their defaults unless init receives non-empty strings.
 */
package com.baijiayun.liveuibase.ascamera.error

import androidx.lifecycle.ViewModel

import com.baijiayun.liveuibase.ascamera.error.ErrorFragment.ErrorType
import com.baijiayun.liveuibase.ascamera.error.ErrorFragment.ErrorType.ERROR_HANDLE_CONFILICT

class ErrorViewModel : ViewModel() {
    var handlerWay = ERROR_HANDLE_CONFILICT
    var positiveText = "继续连接"
    var negativeText = "退出"
    /**
     * Reading content before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var content: String
    fun init(
        handlerWay: ErrorType,
        content: String = "",
        positiveText: String = "",
        negativeText: String = "",
    ) {
        this.handlerWay = handlerWay
        this.content = content
        // An empty label argument, the default, keeps the current label, so callers can override
        // just one button.
        if (positiveText.isNotEmpty()) {
            this.positiveText = positiveText
        }
        if (negativeText.isNotEmpty()) {
            this.negativeText = negativeText
        }
    }

}
