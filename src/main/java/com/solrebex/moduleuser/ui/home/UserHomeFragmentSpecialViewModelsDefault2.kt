package com.solrebex.moduleuser.ui.home

import androidx.lifecycle.ViewModelStoreOwner

import dl.NonNull

import kotlin.jvm.internal.Lambda

import mh.NoArgSupplier

/**
 * Casts whatever the wrapped supplier returns; a non-owner result throws ClassCastException here.
 */
class UserHomeFragmentSpecialViewModelsDefault2(private val f :NoArgSupplier<*>): Lambda<ViewModelStoreOwner>(0), NoArgSupplier<ViewModelStoreOwner> {
    @NonNull
    override fun invoke():ViewModelStoreOwner {
        return f.invoke() as ViewModelStoreOwner
    }
}
