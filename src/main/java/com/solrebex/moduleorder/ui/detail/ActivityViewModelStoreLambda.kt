/*
 * Returns the activity's ViewModelStore on each call, so ViewModels are kept per activity.
 */
package com.solrebex.moduleorder.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreLambda(val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
