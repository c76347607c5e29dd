package com.solrebex.modulecourse.ui.detail

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    // Falls back to the activity's default extras when no producer is given or it yields null
    override fun invoke(): CreationExtras {
        // A given producer takes priority; the activity's defaults are used only when it is absent
        // or returns null.
        return producer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
