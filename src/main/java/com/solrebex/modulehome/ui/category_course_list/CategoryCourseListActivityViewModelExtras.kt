/*
 * Supplies the CreationExtras used to create view models for the activity.
 */
package com.solrebex.modulehome.ui.category_course_list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CategoryCourseListActivityViewModelExtras(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        // A null producer or a null result from it falls through to the activity's default extras.
        result?.let { return it }
        return activity.defaultViewModelCreationExtras
    }
}
