/*
 * Wraps a fragment as a no-argument function that returns that same instance.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import androidx.fragment.app.Fragment

class FragmentOwnerSupplier(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
