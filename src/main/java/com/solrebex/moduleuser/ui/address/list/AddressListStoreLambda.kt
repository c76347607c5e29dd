/*
 * Returns the activity's ViewModelStore each time it is invoked, so ViewModels created with it are
 * kept in the activity's store.
 */
package com.solrebex.moduleuser.ui.address.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

public class AddressListStoreLambda(
    private val activity: ComponentActivity
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
