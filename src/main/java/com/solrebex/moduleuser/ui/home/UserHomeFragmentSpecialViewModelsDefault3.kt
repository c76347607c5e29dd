/*
 * Supplies the ViewModelStore of a lazily resolved owner; reading f.value resolves the owner on
 * the first invoke if nothing has resolved it earlier.
 */
package com.solrebex.moduleuser.ui.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

import org.jetbrains.annotations.NotNull

import kotlin.Lazy
import kotlin.jvm.internal.Lambda


class UserHomeFragmentSpecialViewModelsDefault3(private val f :Lazy<ViewModelStoreOwner>): Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    @NotNull
    override fun invoke():ViewModelStore {
        return f.value .viewModelStore
    }
}
