/*
 * Function object that constructs a new RouterViewModel on every invocation.
 */
package com.baijiayun.liveuibase.base

import com.baijiayun.liveuibase.viewmodel.RouterViewModel

object RouterViewModelFactory : () -> RouterViewModel {
    override fun invoke(): RouterViewModel {
        return RouterViewModel()
    }
}
