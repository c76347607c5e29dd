/*
 * Supplies the activity's ViewModel store on demand, reading it from the activity each time it is
 * invoked.
 */
package com.solrebex.modulecourse.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
