package com.solrebex.moduleorder.ui.confirm.book

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ConfirmBookActivityViewModelLambda2(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    /**
     * View models are kept in this activity's own store, read when invoked.
     */
    override operator fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
