/*
 * Wraps an activity as a no-argument function that returns the activity's default view-model
 * factory.
 */
package com.solrebex.moduleuser.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PwdLoginActivityViewModelFactory(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The factory is read again on every call and is not cached.
        return activity.defaultViewModelProviderFactory
    }
}
