/*
 * Returns the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * zero-argument producer for ViewModel creation.
 */
package com.solrebex.moduleuser.ui.address.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

public class AddressListFactoryLambda(
    private val activity: ComponentActivity
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
