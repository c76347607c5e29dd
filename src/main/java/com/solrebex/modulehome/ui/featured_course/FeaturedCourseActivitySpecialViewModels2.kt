/*
 * Returns the activity's ViewModelStore, so that view models obtained through it are stored in and
 * scoped to that activity.
 */
package com.solrebex.modulehome.ui.featured_course

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class FeaturedCourseActivitySpecialViewModels2(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
