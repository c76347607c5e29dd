/*
 * Picks the CreationExtras for a ViewModel request: an explicit producer wins, then the owner's
 * default extras, else an empty set.
 */
package com.solrebex.modulestudy.ui.home.item

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class StudyHomeLivingFragmentViewModelsDefault4 (private val extrasProducer: (() -> CreationExtras)?, private val ownerLazy: Lazy<ViewModelStoreOwner>) :
  () -> CreationExtras {
  override fun invoke(): CreationExtras {
      // When a producer is given, its result is returned directly and the lazy owner is never read
      // here.
      extrasProducer?.invoke()?.let { return it }
      val owner = ownerLazy.value
      return if (owner is HasDefaultViewModelProviderFactory)
          owner.defaultViewModelCreationExtras
      else
          CreationExtras.Empty
  }
}
