/*
 * Copies text with no label, replacing the current primary clip. It throws if
 * AppContextProvider.init has not yet run, because the lateinit field is still unset.
 */
package com.solrebex.libbase.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.solrebex.libbase.base.AppContextProvider

/** Puts [text] on the system clipboard. */
fun copyToClipboard(text: String) {
    val context = AppContextProvider.getContext()
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
}
