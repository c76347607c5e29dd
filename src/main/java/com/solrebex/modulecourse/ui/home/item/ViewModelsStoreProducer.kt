/*
 * Gives the view-model store of a lazily resolved owner; the first call resolves that owner.
 */
package com.solrebex.modulecourse.ui.home.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsStoreProducer(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
