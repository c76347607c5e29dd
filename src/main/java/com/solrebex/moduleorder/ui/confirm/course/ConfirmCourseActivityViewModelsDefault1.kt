package com.solrebex.moduleorder.ui.confirm.course

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/**
 * Supplies the activity's default factory, read on each call, so view models are built the same
 * way the activity itself would build them.
 */
class ConfirmCourseActivityViewModelsDefault1(private val activity: ComponentActivity) :
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
