/*
 * Returns the activity's ViewModelStore when invoked, so ViewModels kept there follow the
 * activity's lifetime.
 */
package com.solrebex.moduleuser.ui.modify_user_info

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
