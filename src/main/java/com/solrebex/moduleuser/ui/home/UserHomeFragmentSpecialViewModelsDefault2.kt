/*
 * Turns any zero-argument function into a ViewModelStoreOwner supplier by calling it and casting
 * what it returns.
 */
package com.solrebex.moduleuser.ui.home

import androidx.lifecycle.ViewModelStoreOwner

import org.jetbrains.annotations.NotNull

import kotlin.jvm.internal.Lambda


class UserHomeFragmentSpecialViewModelsDefault2(private val f :Function0<*>): Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
    @NotNull
    override fun invoke():ViewModelStoreOwner {
        // The hard cast throws if f returns null or a value that is not a ViewModelStoreOwner.
        return f.invoke() as ViewModelStoreOwner
    }
}
