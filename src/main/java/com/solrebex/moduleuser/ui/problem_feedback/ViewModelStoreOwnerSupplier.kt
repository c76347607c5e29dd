/*
 * Calls the producer again on every invoke, so the owner is never cached.
 */
package com.solrebex.moduleuser.ui.problem_feedback

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke() = producer()
}
