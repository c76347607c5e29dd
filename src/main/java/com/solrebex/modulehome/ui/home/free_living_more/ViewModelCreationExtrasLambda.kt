/*
 * Produces creation extras for a view model: the given producer's result when a producer exists,
 * else the activity's defaults.
 */
package com.solrebex.modulehome.ui.home.free_living_more

import androidx.activity.ComponentActivity

internal class ViewModelCreationExtrasLambda(
    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)?,
    private val activity: ComponentActivity
) : () -> androidx.lifecycle.viewmodel.CreationExtras {
    override operator fun invoke(): androidx.lifecycle.viewmodel.CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
