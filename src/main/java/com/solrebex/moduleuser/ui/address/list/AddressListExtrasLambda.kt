/*
 * Supplies the CreationExtras used when a ViewModel is created for the activity.
 */
package com.solrebex.moduleuser.ui.address.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

public class AddressListExtrasLambda(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A caller-supplied producer takes priority; if it is absent or returns null, the
        // activity's default extras are used.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
