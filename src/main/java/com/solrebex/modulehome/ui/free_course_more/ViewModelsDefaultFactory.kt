/*
 * Supplies the activity's default view model factory each time it is invoked, for use in a view
 * model lookup.
 */
package com.solrebex.modulehome.ui.free_course_more

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelsDefaultFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory?> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
