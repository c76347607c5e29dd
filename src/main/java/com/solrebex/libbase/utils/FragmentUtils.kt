package com.solrebex.libbase.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/** Adds, shows and hides the fragments of a tabbed screen by tag. */
object FragmentUtils {
    fun findFragment(fm: FragmentManager, tag: String): Fragment? = fm.findFragmentByTag(tag)

    fun addFragment(
        fm: FragmentManager, fragment: Fragment, @IdRes containerId: Int, tag: String,
        isHide: Boolean, isAddStack: Boolean
    ) {
        // Adding and hiding in one transaction means a hidden fragment is never shown in between.
        val transaction = fm.beginTransaction().add(containerId, fragment, tag)
        if (isHide) transaction.hide(fragment)
        // A back-stack entry can't be committed synchronously.
        if (isAddStack) transaction.addToBackStack(tag).commit() else transaction.commitNow()
    }

    /** Shows [show] and hides [hide], when there is one. */
    fun switchFragment(show: Fragment, hide: Fragment?) {
        val transaction = show.parentFragmentManager.beginTransaction().show(show)
        // Skipped when hide is show itself, which would otherwise hide the fragment just shown.
        if (hide != null && hide !== show) transaction.hide(hide)
        // commitNow applies at once, so findFragment and isHidden see the result right after; it
        // throws once the manager has saved its state.
        transaction.commitNow()
    }

    fun hideFragment(fragment: Fragment) {
        fragment.parentFragmentManager.beginTransaction().hide(fragment).commitNow()
    }
}
