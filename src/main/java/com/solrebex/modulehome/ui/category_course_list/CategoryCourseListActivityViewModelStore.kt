/*
 * Supplies the activity's ViewModelStore when invoked, reading it from the activity at each call
 * rather than at construction.
 */
package com.solrebex.modulehome.ui.category_course_list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class CategoryCourseListActivityViewModelStore(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
