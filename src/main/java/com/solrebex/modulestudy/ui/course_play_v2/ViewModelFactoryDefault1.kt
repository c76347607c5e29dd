/*
 * Zero-argument function that yields the activity's default ViewModel factory, read from the
 * activity at each call rather than at construction.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * 返回 Activity 默认的 [ViewModelProvider.Factory]。
 */
class ViewModelFactoryDefault1(private val activity: ComponentActivity) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
