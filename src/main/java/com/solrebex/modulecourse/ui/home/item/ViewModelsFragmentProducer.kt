/*
 * Returns the same fragment it was built with on every call.
 */
package com.solrebex.modulecourse.ui.home.item

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
