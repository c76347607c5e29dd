/*
 * Swallows any Throwable it is handed and does nothing with it.
 */
package com.baijiayun.liveuibase.base

object AfterNavigateToMainErrorHandler : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        // ignore
    }
}
