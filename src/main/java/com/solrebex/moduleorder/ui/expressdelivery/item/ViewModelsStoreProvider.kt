/*
 * Gives the ViewModelStore of a lazily resolved owner as a zero-argument function.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelsStoreProvider(val owner: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first call resolves the lazy owner.
        return owner.value.viewModelStore
    }
}
