/*
 * Defers to the wrapped producer on every call, so the owner is looked up only when needed.
 */
package com.solrebex.modulestudy.ui.home

import androidx.lifecycle.ViewModelStoreOwner

/**
 * 通过 owner 提供者取得 ViewModelStoreOwner
 */
class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
