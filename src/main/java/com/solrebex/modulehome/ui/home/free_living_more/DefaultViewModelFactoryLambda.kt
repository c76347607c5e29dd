/*
 * Supplies the activity's default view model factory on each call, wherever a factory-producing
 * function is expected.
 */
package com.solrebex.modulehome.ui.home.free_living_more

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryLambda(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override operator fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
