/*
 * Zero-argument function returning the activity's ViewModelStore, looked up on every invoke
 * instead of captured when constructed.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * 返回 Activity 的 [ViewModelStore]。
 */
class ViewModelStoreDefault2(private val activity: ComponentActivity) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
