/*
 * Supplies ViewModel creation extras, preferring the given producer and falling back to the
 * activity's defaults when the producer is absent or returns null.
 */
package com.solrebex.moduleuser.ui.modify_user_info

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
