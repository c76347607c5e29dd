/*
 * Wraps one fixed Fragment as a zero-argument function that hands back the same instance on every
 * call.
 */
package com.solrebex.moduleuser.ui.home

import androidx.fragment.app.Fragment

import org.jetbrains.annotations.NotNull

import kotlin.jvm.internal.Lambda


class UserHomeFragmentSpecialViewModelsDefault1(private val f :Fragment): Lambda<Fragment>(0), Function0<Fragment> {
    @NotNull
    override fun invoke():Fragment {
        return f
    }
}
