/*
 * Supplies the activity's default ViewModelProvider.Factory, reading it from the activity at each
 * call rather than when this object is built.
 */
package com.solrebex.modulehome.ui.category_course_list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class CategoryCourseListActivityViewModelFactory(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
