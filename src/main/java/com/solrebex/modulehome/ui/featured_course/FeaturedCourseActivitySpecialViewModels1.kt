/*
 * Supplies the activity's default ViewModelProvider.Factory on each call, for use as the factory
 * when creating view models.
 */
package com.solrebex.modulehome.ui.featured_course

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FeaturedCourseActivitySpecialViewModels1(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
