/*
 * Function object that forwards every call to the wrapped owner producer, so the owner is fetched
 * again each time.
 */
package com.solrebex.moduleuser.ui.collect_list.item

import androidx.lifecycle.ViewModelStoreOwner

class CollectFreeCourseListFragmentSpecialViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = this.ownerProducer.invoke()
}
