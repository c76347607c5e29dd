/*
 * Builds the creation extras used when a view model is created.
 */
package com.solrebex.moduleuser.ui.collect_list.item

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CollectFreeCourseListFragmentSpecialViewModelsDefault4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * The given producer wins when it returns non-null. Otherwise the owner's default extras are
     * used if the owner has a default factory, and CreationExtras.Empty is the last fallback, so
     * the result is never null.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: lazyOwner.value.let {
        (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    } ?: CreationExtras.Empty
}
