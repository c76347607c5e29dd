/*
 * Adapts the fragment provider to a ViewModelStoreOwner by casting what it returns on each call.
 */
package com.solrebex.modulecourse.ui.my.item

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda(
    private val ownerProvider: Function0<Fragment>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProvider() as ViewModelStoreOwner
}
