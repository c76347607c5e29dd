/*
 * Yields the CreationExtras for creating a view model, as a zero-argument function that never
 * returns null.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ViewModelsExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // The owner is only resolved when extrasProducer is null; an owner without default factory
        // support gives CreationExtras.Empty.
        return extrasProducer?.invoke() ?: (owner.value as?
                HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
    }
}
