/*
 * Calls the producer and casts its result to ViewModelStoreOwner, so a null or non-owner result
 * throws when invoked.
 */
package com.solrebex.modulestudy.ui.home.item

import androidx.lifecycle.ViewModelStoreOwner

class StudyHomeLivingFragmentViewModelsDefault2 (private val producer: () -> Any?) :
  () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner {
    return producer() as ViewModelStoreOwner
  }
}
