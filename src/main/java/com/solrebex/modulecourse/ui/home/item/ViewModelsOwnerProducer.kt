/*
 * Forwards each call to the wrapped store-owner producer and adds no caching of its own.
 */
package com.solrebex.modulecourse.ui.home.item

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProducer(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = producer()
}
