/*
 * Supplies the CreationExtras used when the activity's view model is created, and prefers a
 * caller-supplied producer over the activity's own defaults.
 */
package com.solrebex.modulestudy.ui.course_play_v2

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("FunctionName", "RedundantVisibilityModifier")
internal class `CoursePlayActivityViewModelExtras`(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : (() -> CreationExtras) {

    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // The defaults are used only when no producer was passed in.
        return extras ?: activity.defaultViewModelCreationExtras
    }
}
