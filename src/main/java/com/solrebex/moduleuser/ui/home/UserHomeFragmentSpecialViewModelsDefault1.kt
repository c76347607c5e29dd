package com.solrebex.moduleuser.ui.home

import androidx.fragment.app.Fragment

import dl.NonNull

import kotlin.jvm.internal.Lambda

import mh.NoArgSupplier

/**
 * Supplies the given fragment itself, so by default the fragment is its own store owner.
 */
class UserHomeFragmentSpecialViewModelsDefault1(private val f :Fragment): Lambda<Fragment>(0), NoArgSupplier<Fragment> {
    @NonNull
    override fun invoke():Fragment {
        return f
    }
}
