package com.solrebex.moduleorder.ui.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * 提供 [activity] 的 [ViewModelStore]
 */
class ViewModelStoreLambda(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    /**
     * Returns the [ViewModelStore] associated with this activity
     */
    override fun invoke() = activity.viewModelStore
}
