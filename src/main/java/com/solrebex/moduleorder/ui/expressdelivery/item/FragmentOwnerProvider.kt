/*
 * Supplier that always returns the fragment it was constructed with.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.fragment.app.Fragment

private class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
