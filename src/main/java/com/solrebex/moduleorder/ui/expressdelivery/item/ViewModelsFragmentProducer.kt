/*
 * Zero-argument function that always returns the fragment it was built with, unchanged.
 */
package com.solrebex.moduleorder.ui.expressdelivery.item

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class ViewModelsFragmentProducer(val fragment: Fragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
