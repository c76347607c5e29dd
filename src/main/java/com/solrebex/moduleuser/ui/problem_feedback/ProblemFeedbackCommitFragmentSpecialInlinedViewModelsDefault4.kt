/*
 * Picks the creation extras for a lazily resolved view model owner: a caller-supplied producer
 * first, then the owner's default extras, then an empty set.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Supplies creation extras: the given producer's first, then the owner's defaults, else empty
class ProblemFeedbackCommitFragmentSpecialInlinedViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null are treated alike and fall through.
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // Reading owner.value resolves the lazy owner, but only when the producer gave no extras.
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
