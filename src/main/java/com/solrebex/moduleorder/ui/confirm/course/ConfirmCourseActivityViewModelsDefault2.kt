package com.solrebex.moduleorder.ui.confirm.course

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * Hands out the activity's own store, so view models obtained here share the activity's lifetime
 * and instances.
 */
class ConfirmCourseActivityViewModelsDefault2(private val activity: ComponentActivity) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
