/*
 * Wraps an owner producer as a zero-argument function.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsOwnerProducer(
    val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Called anew on every invoke; no result is cached here.
        return ownerProducer()
    }
}
