/*
 * Hands back the fragment it was built with, on every call.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
