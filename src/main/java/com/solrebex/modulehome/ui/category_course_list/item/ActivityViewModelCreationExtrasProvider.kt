/*
 * Supplies CreationExtras for a ViewModel scoped to the fragment's host activity, preferring what
 * the caller's producer returns.
 */
package com.solrebex.modulehome.ui.category_course_list.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment,
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val creationExtras = extrasProducer?.invoke()
        if (creationExtras != null) {
            return creationExtras
        }
        // Reached when there is no producer or it returns null; requireActivity throws if the
        // fragment is detached.
        val extras = fragment.requireActivity().defaultViewModelCreationExtras
        return extras
    }
}
