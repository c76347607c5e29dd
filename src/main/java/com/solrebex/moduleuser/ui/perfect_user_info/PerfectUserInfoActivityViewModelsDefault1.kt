/*
 * Hands out the activity's default ViewModel factory each time it is invoked, reading it from the
 * activity at call time.
 */
package com.solrebex.moduleuser.ui.perfect_user_info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PerfectUserInfoActivityViewModelFactoryProducer(
    val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
