// Stand-in for drake Net's NetDialogFactory, written from the app's callers: makes the loading
// dialog that scopeDialog shows.
package com.drake.net.interfaces

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

fun interface NetDialogFactory {
    fun onCreate(activity: FragmentActivity): Dialog
}
