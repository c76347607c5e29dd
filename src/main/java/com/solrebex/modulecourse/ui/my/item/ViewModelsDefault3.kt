/*
 * Reads the lazy owner, resolving it if needed, and returns that owner's view-model store.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault3(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
