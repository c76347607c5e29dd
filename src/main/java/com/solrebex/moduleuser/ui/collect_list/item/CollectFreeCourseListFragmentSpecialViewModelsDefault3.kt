/*
 * Supplies the view model store of an owner held lazily, so the owner is resolved on the first
 * call rather than at construction.
 */
package com.solrebex.moduleuser.ui.collect_list.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CollectFreeCourseListFragmentSpecialViewModelsDefault3(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore

}
