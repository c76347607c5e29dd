package com.solrebex.moduleorder.ui.confirm.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ConfirmBookActivityViewModelLambda3(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) :
    Function0<CreationExtras> {
    /**
     * A supplied producer takes precedence; only when it is absent or returns null are the
     * activity's default creation extras used.
     */
    override operator fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
