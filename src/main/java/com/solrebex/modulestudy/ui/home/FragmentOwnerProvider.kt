package com.solrebex.modulestudy.ui.home

import androidx.fragment.app.Fragment

/**
 * 提供 fragment 自身作为 ViewModel 的 owner
 */
class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Returns the same fragment each time, so the ViewModel is scoped to this fragment.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}
