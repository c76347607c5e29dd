/*
 * Produces CreationExtras for a ViewModel lookup. It uses the supplied producer's result when one
 * is given, and otherwise the activity's default extras.
 */
package com.solrebex.moduleorder.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasLambda(
    val extrasProducer: (() -> CreationExtras)?,
    val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
