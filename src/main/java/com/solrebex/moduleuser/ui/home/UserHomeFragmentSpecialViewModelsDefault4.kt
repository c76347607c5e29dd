/*
 * Supplies the CreationExtras used when a ViewModel is created, preferring a caller-given producer
 * over the lazily resolved owner's defaults.
 */
package com.solrebex.moduleuser.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import org.jetbrains.annotations.NotNull

import kotlin.Lazy
import kotlin.jvm.internal.Lambda


class UserHomeFragmentSpecialViewModelsDefault4(private val f :Function0<CreationExtras?>?, private val g :Lazy<ViewModelStoreOwner>):
    Lambda<CreationExtras>(0), Function0<CreationExtras> {
    @NotNull
    override fun invoke():CreationExtras {
        // Tries f's result first, if f is set and returns non-null; then the owner's default
        // extras if it implements HasDefaultViewModelProviderFactory; then CreationExtras.Empty,
        // so the result is never null.
        return f?.invoke() ?: (g.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
