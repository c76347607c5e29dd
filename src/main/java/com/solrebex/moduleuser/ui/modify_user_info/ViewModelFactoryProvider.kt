/*
 * Supplies the activity's default ViewModel factory, read each time it is invoked rather than when
 * this object is constructed.
 */
package com.solrebex.moduleuser.ui.modify_user_info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
