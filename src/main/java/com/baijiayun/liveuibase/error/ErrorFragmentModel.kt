package com.baijiayun.liveuibase.error

import androidx.lifecycle.ViewModel

/**
 * What the room's error panel says: why the room failed.
 */
class ErrorFragmentModel : ViewModel() {
    var content: String = ""
        private set

    fun init(content: String?) {
        // Null becomes "", so content is never null.
        this.content = content ?: ""
    }
}
