/*
 * Returns the owner's ViewModel store, resolving the lazy owner if that has not happened yet.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
