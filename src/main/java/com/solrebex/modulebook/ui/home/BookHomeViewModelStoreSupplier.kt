/*
 * Returns the ViewModelStore of the Lazy owner, which is read only when this is invoked.
 */
package com.solrebex.modulebook.ui.home

import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner

class BookHomeViewModelStoreSupplier(
    private val f: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = f.value.viewModelStore
}
