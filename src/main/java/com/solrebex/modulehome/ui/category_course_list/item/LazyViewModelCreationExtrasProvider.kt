/*
 * Produces CreationExtras for a ViewModel whose store owner is held in a Lazy, taking a non-null
 * producer result first and otherwise the owner's default extras.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LazyViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // The owner is read only when the producer gives nothing.
        val lazy = lazyOwner.value
        val hasExt =
            if (lazy is HasDefaultViewModelProviderFactory) lazy as HasDefaultViewModelProviderFactory else null
        // An owner that is only a ViewModelStoreOwner gets CreationExtras.Empty, so the result is
        // never null.
        val extras =
            if (hasExt != null) hasExt.defaultViewModelCreationExtras else CreationExtras.Empty
        return extras
    }
}
