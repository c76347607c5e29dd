/*
 * Works out which CreationExtras a view model should be built with, checking three sources in turn
 * and stopping at the first that gives a result.
 */
package com.solrebex.modulestudy.ui.home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.jetbrains.annotations.NotNull
import kotlin.jvm.internal.Lambda

// Supplies creation extras: the producer's if it gives any, else the owner's defaults, else empty.
class StudyHomeFragmentSpecialInlinedViewModelsDefault4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    @NotNull
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        val extras: CreationExtras? = extrasProducer?.invoke()
        return if (extras != null) {
            extras
        } else {
            // The owner is resolved only when the producer gives no extras.
            val storeOwner = owner.value
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
