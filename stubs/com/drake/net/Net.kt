// Stand-in for drake Net's request functions (Post, Get), written from the app's callers: each
// starts the request in the calling scope on the IO dispatcher and parses the body into M.
package com.drake.net

import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * The async runs as a child of the calling scope, so a failed request cancels that scope; Net adds
 * SupervisorJob() to keep it apart.
 */
@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Post(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO) {
    BodyRequest().run {
        setPath(path)
        method = Method.POST
        tag(tag)
        setKType(typeOf<M>())
        block?.invoke(this)
        execute<M>(typeOf<M>().javaType)
    }
}

@OptIn(ExperimentalStdlibApi::class)
inline fun <reified M> CoroutineScope.Get(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null
): Deferred<M> = async(Dispatchers.IO) {
    UrlRequest().run {
        setPath(path)
        method = Method.GET
        tag(tag)
        setKType(typeOf<M>())
        block?.invoke(this)
        execute<M>(typeOf<M>().javaType)
    }
}
