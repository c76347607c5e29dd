/*
 * Picks the view model factory from an owner held lazily, and falls back to the fragment.
 */
package com.solrebex.moduleuser.ui.collect_list.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CollectFreeCourseListFragmentSpecialViewModelsDefault5(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * If the owner does not implement HasDefaultViewModelProviderFactory, the safe cast yields
     * null and the fragment's own default factory is used instead.
     */
    override fun invoke(): ViewModelProvider.Factory = lazyOwner.value
        .let { (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory }
        ?: fragment.defaultViewModelProviderFactory
}
