/*
 * Supplies the activity's default ViewModel factory on demand, as a function object callers can
 * invoke lazily.
 */
package com.solrebex.modulecourse.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
