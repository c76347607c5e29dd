/*
 * Adapts an untyped owner supplier by casting each result to ViewModelStoreOwner.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(private val ownerProvider: () -> Any?) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProvider() as ViewModelStoreOwner
    }
}
