/*
 * Chooses the factory a view model is built with, taking the lazily resolved store owner's default
 * when it offers one.
 */
package com.solrebex.modulestudy.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.jetbrains.annotations.NotNull
import kotlin.jvm.internal.Lambda

// Supplies the owner's default factory, falling back to the fragment's.
class StudyHomeFragmentSpecialInlinedViewModelsDefault5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    @NotNull
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = owner.value
        // The as? cast yields null for an owner without HasDefaultViewModelProviderFactory, and
        // the elvis operator then takes the fragment's own default factory.
        return (storeOwner as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
