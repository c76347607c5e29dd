package com.solrebex.moduleorder.ui.list

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * 提供 [activity] 默认的 ViewModelProvider.Factory
 */
class ViewModelFactoryLambda(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    /**
     * Returns a [ViewModelProvider.Factory] that can be used to create [ViewModel]s
     */
    override fun invoke() = activity.defaultViewModelProviderFactory
}
