package com.solrebex.moduleuser.ui.problem_feedback

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Supplies the view model store of the lazily resolved owner
class ProblemFeedbackCommitFragmentSpecialInlinedViewModelsDefault3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    /**
     * Reading the lazy owner here, not in the constructor, delays resolving it until a store is
     * first requested.
     */
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
