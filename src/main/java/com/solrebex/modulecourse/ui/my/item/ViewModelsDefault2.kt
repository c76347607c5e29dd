/*
 * Calls the producer and casts its result to ViewModelStoreOwner, failing with ClassCastException
 * when it is not one.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsDefault2(val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
