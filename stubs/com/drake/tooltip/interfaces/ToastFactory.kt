// Stand-in for drake Tooltip's ToastFactory, written from the app's callers.
package com.drake.tooltip.interfaces

import android.content.Context
import android.widget.Toast

fun interface ToastFactory {
    fun onCreate(context: Context, message: CharSequence, duration: Int, tag: Any?): Toast?

    companion object {
        val DEFAULT = ToastFactory { context, message, duration, _ -> Toast.makeText(context, message, duration) }
    }
}
