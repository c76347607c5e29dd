/*
 * Returns the host activity's default view-model factory on each call, and throws if the fragment
 * is not attached.
 */
package com.solrebex.modulecourse.ui.home.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelsFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
