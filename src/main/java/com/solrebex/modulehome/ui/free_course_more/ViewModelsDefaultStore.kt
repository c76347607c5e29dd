/*
 * Supplies the activity's own view model store, so view models resolved through it are scoped to
 * that activity.
 */
package com.solrebex.modulehome.ui.free_course_more

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsDefaultStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
