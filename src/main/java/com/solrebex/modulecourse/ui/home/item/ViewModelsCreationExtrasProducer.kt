/*
 * Supplies view-model creation extras: the caller's producer first, then the owner's default
 * extras, and otherwise empty extras.
 */
package com.solrebex.modulecourse.ui.home.item

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsCreationExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    /**
     * The lazy owner is resolved only when no producer is supplied.
     */
    override fun invoke(): CreationExtras = producer?.invoke() ?:
    (owner.value.let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty)
}
