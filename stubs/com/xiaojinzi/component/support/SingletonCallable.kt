// Stand-in for the KComponent router library (written from this app's callers): a service
// factory that builds its object on the first call and hands the same one out after that.
package com.xiaojinzi.component.support

import java.util.concurrent.Callable

abstract class SingletonCallable<T> : Callable<T> {

    private val instance by lazy { getRaw() }

    abstract fun getRaw(): T

    override fun call(): T = instance
}
