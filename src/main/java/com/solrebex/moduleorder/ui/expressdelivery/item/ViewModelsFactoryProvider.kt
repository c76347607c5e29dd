/*
 * Chooses the ViewModelProvider.Factory used to create a view model, as a zero-argument function.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsFactoryProvider(
    val fragment: Fragment,
    val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value here forces the lazy owner; if it lacks
        // HasDefaultViewModelProviderFactory, the fragment's own default factory is used instead.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
