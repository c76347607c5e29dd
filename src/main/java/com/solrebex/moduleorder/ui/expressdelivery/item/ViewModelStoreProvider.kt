/*
 * Supplies the ViewModel store of the lazily resolved owner, resolving that owner on first call.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
