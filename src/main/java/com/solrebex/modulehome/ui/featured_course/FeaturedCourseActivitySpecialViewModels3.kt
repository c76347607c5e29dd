/*
 * Supplies the CreationExtras used when building a view model for the activity.
 */
package com.solrebex.modulehome.ui.featured_course

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class FeaturedCourseActivitySpecialViewModels3(
    private val extrasSupplier: Function0<CreationExtras?>?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null supplier, or one that returns null, falls back to the activity's default creation
        // extras.
        return extrasSupplier?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
