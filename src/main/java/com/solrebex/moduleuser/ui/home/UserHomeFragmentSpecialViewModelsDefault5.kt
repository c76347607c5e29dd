package com.solrebex.moduleuser.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import dl.NonNull

import kotlin.Lazy
import kotlin.jvm.internal.Lambda

import mh.NoArgSupplier

class UserHomeFragmentSpecialViewModelsDefault5(private val f :Fragment, private val g :Lazy<ViewModelStoreOwner>):
    Lambda<ViewModelProvider.Factory>(0), NoArgSupplier<ViewModelProvider.Factory> {
    @NonNull
    override fun invoke():ViewModelProvider.Factory {
        // Prefers the owner's own default factory; when the owner has none, the fragment's default
        // factory is used.
        return (g.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: f.defaultViewModelProviderFactory
    }
}
