package com.solrebex.moduleorder.ui.confirm.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ConfirmBookActivityViewModelLambda1(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    /**
     * The factory is read from the activity when this is invoked, not when the object is
     * constructed.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
