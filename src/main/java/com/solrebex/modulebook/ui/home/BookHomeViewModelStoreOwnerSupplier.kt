/*
 * Calls the wrapped function on every invocation and returns its owner; nothing is cached here.
 */
package com.solrebex.modulebook.ui.home

import androidx.lifecycle.ViewModelStoreOwner

class BookHomeViewModelStoreOwnerSupplier(
    private val f: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = f()
}
