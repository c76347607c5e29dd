package com.solrebex.moduleorder.ui.confirm.course

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Supplies creation extras for view model construction. A null producer, or one returning null,
 * falls back to the activity's default extras.
 */
class ConfirmCourseActivityViewModelsDefault3(private val producer:
 Function0<CreationExtras?>?, private val activity: ComponentActivity) : Lambda<CreationExtras>(0),
        Function0<CreationExtras> {
    override fun invoke(): CreationExtras = producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
