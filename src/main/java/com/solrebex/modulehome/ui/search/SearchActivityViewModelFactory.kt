/*
 * Wraps an activity as a zero-argument function that returns its default ViewModelProvider.Factory
 * each time it is invoked.
 */
package com.solrebex.modulehome.ui.search

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class SearchActivityViewModelFactory(val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
