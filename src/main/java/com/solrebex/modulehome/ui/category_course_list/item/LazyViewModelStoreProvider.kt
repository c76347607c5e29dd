/*
 * Returns the ViewModelStore of the owner held in a Lazy, reading that owner only when the store
 * is requested, not when this object is built.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class LazyViewModelStoreProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val lazy = lazyOwner.value
        val viewModelStore = lazy.viewModelStore
        return viewModelStore
    }
}
