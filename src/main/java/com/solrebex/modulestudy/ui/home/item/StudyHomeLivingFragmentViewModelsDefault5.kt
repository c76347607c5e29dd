/*
 * Chooses the ViewModelProvider.Factory, preferring the owner's default factory and otherwise
 * using the fragment's own default factory.
 */
package com.solrebex.modulestudy.ui.home.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class StudyHomeLivingFragmentViewModelsDefault5 (private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
      // The safe cast yields null for an owner lacking HasDefaultViewModelProviderFactory, which
      // falls through to the fragment.
      return (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
          ?: fragment.defaultViewModelProviderFactory
  }
}
