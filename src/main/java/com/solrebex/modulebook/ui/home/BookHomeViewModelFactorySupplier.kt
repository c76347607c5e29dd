/*
 * Supplies a ViewModelProvider.Factory on demand, preferring the lazily resolved owner's default
 * factory over the fragment's own.
 */
package com.solrebex.modulebook.ui.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class BookHomeViewModelFactorySupplier(
    private val f: Fragment,
    private val g: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val o: Any = g.value
        val fromOwner = if (o is HasDefaultViewModelProviderFactory) {
            o.defaultViewModelProviderFactory
        } else {
            null
        }
        // An owner without HasDefaultViewModelProviderFactory gives null, so the fragment's
        // default factory is returned.
        return fromOwner ?: f.defaultViewModelProviderFactory
    }
}
