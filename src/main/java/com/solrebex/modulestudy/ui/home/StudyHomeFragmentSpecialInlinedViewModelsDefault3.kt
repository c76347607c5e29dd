/*
 * Hands out a view model store on demand, from an owner that is not resolved before the first
 * call.
 */
package com.solrebex.modulestudy.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.jetbrains.annotations.NotNull
import kotlin.jvm.internal.Lambda

// Supplies the ViewModelStore of the lazily resolved owner.
class StudyHomeFragmentSpecialInlinedViewModelsDefault3(private val owner: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    @NotNull
    override fun invoke(): ViewModelStore {
        // Reading owner.value resolves the Lazy on the first invoke, and later calls reuse that
        // owner.
        return owner.value.viewModelStore
    }
}
