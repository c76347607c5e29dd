// Stand-in for drake Engine's onClick, written from the app's callers: a click listener whose
// block has the view as receiver.
package com.drake.engine.utils

import android.view.View

fun View.onClick(block: View.() -> Unit) {
    setOnClickListener { it.block() }
}
