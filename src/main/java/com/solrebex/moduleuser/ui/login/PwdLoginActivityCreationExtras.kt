package com.solrebex.moduleuser.ui.login

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras for the view model, preferring a caller's supplier over the activity's
 * defaults.
 */
class PwdLoginActivityCreationExtras(
    private val extrasSupplier: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {

    // Falls back to the activity's default extras when no supplier is given or it yields nothing.
    override fun invoke(): CreationExtras {
        // A null result from the supplier also falls back to the activity's defaults.
        return extrasSupplier?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
