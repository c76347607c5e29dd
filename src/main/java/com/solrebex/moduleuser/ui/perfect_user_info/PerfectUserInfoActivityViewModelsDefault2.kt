/*
 * Returns the activity's ViewModelStore when invoked, reading it from the activity at call time.
 */
package com.solrebex.moduleuser.ui.perfect_user_info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PerfectUserInfoActivityViewModelStoreProducer(
    val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
