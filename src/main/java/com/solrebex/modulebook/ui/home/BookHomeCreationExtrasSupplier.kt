/*
 * Supplies CreationExtras on demand: a non-null result from f comes first, then the lazily
 * resolved owner's default extras, else CreationExtras.Empty.
 */
package com.solrebex.modulebook.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class BookHomeCreationExtrasSupplier(
    private val f: (() -> CreationExtras)?,
    private val g: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A null f or a null result falls through, and only then is the Lazy owner read.
        f?.invoke()?.let { return it }
        val o = g.value
        return if (o is HasDefaultViewModelProviderFactory) {
            o.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
