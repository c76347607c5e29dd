/*
 * Provides creation extras for a view model lookup, falling back to the activity's defaults when
 * no producer is given or the producer returns null.
 */
package com.solrebex.modulehome.ui.free_course_more

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// 如果指定了 extrasProducer，则优先使用它的结果。
class ViewModelsDefaultExtras(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity,
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
    }
}
