/*
 * Chooses the ViewModelProvider.Factory for a store owner held in a Lazy: the owner's own default
 * factory if it offers one, otherwise the fragment's default factory.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LazyViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        var defaultViewModelProviderFactory: ViewModelProvider.Factory? = null
        val lazy = lazyOwner.value
        val hasExt =
            if (lazy is HasDefaultViewModelProviderFactory) lazy as HasDefaultViewModelProviderFactory else null
        if (hasExt != null) {
            defaultViewModelProviderFactory = hasExt.defaultViewModelProviderFactory
        }
        // An owner that only implements ViewModelStoreOwner has no default factory, so the
        // fragment's factory is returned instead and the result is never null.
        return defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
