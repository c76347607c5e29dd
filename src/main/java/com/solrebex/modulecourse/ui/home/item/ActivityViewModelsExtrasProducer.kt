/*
 * Yields view-model creation extras, taking the caller's producer first and the host activity's
 * defaults otherwise.
 */
package com.solrebex.modulecourse.ui.home.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelsExtrasProducer(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {

    /**
     * Throws if the fragment has no activity yet.
     */
    override fun invoke(): CreationExtras = producer?.invoke() ?:
    fragment.requireActivity().defaultViewModelCreationExtras
}
