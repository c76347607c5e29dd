/*
 * Returns on every call the same Fragment it was constructed with.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentOwnerProvider(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
