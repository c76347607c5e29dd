/*
 * Picks creation extras in order: the producer's result when non-null, else the owner's default
 * extras if it implements HasDefaultViewModelProviderFactory, else CreationExtras.Empty.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsDefault4(val extrasProducer: (() -> Any?)?, val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
    override fun invoke(): CreationExtras = (extrasProducer?.invoke() as CreationExtras?) ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
