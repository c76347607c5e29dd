/*
 * Supplies ViewModel creation extras from the first available source: the explicit provider, then
 * the owner's default extras, then empty extras.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class ViewModelCreationExtrasProvider(
    private val extrasProvider: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is resolved only when no explicit provider is given.
        return extrasProvider?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
