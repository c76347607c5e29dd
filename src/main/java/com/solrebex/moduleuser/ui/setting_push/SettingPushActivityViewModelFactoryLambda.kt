/*
 * Returns the given activity's default ViewModelProvider.Factory as a zero-argument function
 * value, reading it on each invocation rather than at construction.
 */
package com.solrebex.moduleuser.ui.setting_push

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class SettingPushActivityViewModelFactoryLambda(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
