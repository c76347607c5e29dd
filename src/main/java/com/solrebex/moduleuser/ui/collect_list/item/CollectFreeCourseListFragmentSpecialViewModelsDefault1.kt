/*
 * Function object that returns the same fragment it was built with on every call.
 */
package com.solrebex.moduleuser.ui.collect_list.item

import androidx.fragment.app.Fragment

class CollectFreeCourseListFragmentSpecialViewModelsDefault1(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
