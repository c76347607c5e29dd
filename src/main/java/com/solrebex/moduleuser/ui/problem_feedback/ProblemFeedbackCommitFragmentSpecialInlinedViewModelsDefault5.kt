/*
 * Picks the view model factory for a lazily resolved owner: its own default factory when it offers
 * one, otherwise the fragment's default factory.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the owner's default factory, falling back to the fragment's own
class ProblemFeedbackCommitFragmentSpecialInlinedViewModelsDefault5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val factory = owner.value as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            // The nullable type lets a null default factory fall through to the fragment instead
            // of being returned.
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Owners that do not implement HasDefaultViewModelProviderFactory also end up here.
        return fragment.defaultViewModelProviderFactory
    }
}
