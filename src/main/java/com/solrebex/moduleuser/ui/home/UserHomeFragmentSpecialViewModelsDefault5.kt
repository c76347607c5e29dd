/*
 * Supplies the ViewModelProvider.Factory for a lazily resolved owner and falls back to the
 * fragment's own default factory.
 */
package com.solrebex.moduleuser.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.jetbrains.annotations.NotNull

import kotlin.Lazy
import kotlin.jvm.internal.Lambda


class UserHomeFragmentSpecialViewModelsDefault5(private val f :Fragment, private val g :Lazy<ViewModelStoreOwner>):
    Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    @NotNull
    override fun invoke():ViewModelProvider.Factory {
        // An owner implementing HasDefaultViewModelProviderFactory supplies the factory; a plain
        // ViewModelStoreOwner falls through to f's factory. Reading g.value resolves the lazy
        // owner.
        return (g.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}
