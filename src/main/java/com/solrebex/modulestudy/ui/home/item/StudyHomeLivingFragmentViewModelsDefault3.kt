/*
 * Reads the lazy owner, initializing it on first access if not yet done, and returns that owner's
 * ViewModelStore.
 */
package com.solrebex.modulestudy.ui.home.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StudyHomeLivingFragmentViewModelsDefault3 (private val ownerLazy: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    return ownerLazy.value.viewModelStore
  }
}
