/*
 * Wraps an activity as a no-argument function that returns the activity's view-model store.
 */
package com.solrebex.moduleuser.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PwdLoginActivityViewModelStore(private val activity: ComponentActivity) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The store is fetched anew on every call.
        return activity.viewModelStore
    }
}
