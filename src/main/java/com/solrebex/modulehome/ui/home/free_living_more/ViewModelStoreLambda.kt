/*
 * Returns the activity's view model store, so view models obtained through it are scoped to that
 * activity.
 */
package com.solrebex.modulehome.ui.home.free_living_more

import androidx.activity.ComponentActivity

internal class ViewModelStoreLambda(
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.ViewModelStore {
    override operator fun invoke(): androidx.lifecycle.ViewModelStore =
        activity.viewModelStore
}
