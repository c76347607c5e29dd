/*
 * Supplies the CreationExtras for a ViewModel request: the given producer's extras first, then the
 * owner's default extras, then the empty set.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val extrasProducer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // The owner is read and resolved only when no producer is given.
        return extrasProducer?.invoke()?.takeIf { it != null }
            ?: ownerLazy.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
