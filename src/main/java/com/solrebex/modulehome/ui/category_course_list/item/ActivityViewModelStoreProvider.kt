/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive the fragment and
 * can be shared by any fragment of that activity.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val requireContext = fragment.requireActivity().viewModelStore
        return requireContext
    }
}
