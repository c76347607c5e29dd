/*
 * Returns the fragment captured at construction each time it is invoked.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.fragment.app.Fragment

class ViewModelsDefault1(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
