/*
 * Supplies a ViewModelProvider.Factory on each call, taking the lazily produced owner's default
 * factory when it has one and otherwise the fragment's.
 */
package com.solrebex.moduleuser.ui.collect_list.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.jetbrains.annotations.NotNull
import kotlin.jvm.internal.Lambda

// Uses the owner's default factory when it has one, otherwise the fragment's.
class DefaultViewModelFactory(private val fragment: Fragment, private val ownerProducer: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    @NotNull
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerProducer.value forces the Lazy, so the owner must be producible whenever
        // invoke runs.
        return (ownerProducer.value.let {
            // An owner without a default factory gives null, which selects the fragment fallback.
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
        } ?: fragment.defaultViewModelProviderFactory)
    }
}
