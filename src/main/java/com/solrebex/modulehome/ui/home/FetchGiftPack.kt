/*
 * Posts to a caller-given url and suspends until the response is parsed as a GiftPackModel.
 */
package com.solrebex.modulehome.ui.home

import com.drake.net.request.BodyRequest
import com.drake.net.Post
import com.solrebex.modulehome.model.GiftPackModel
import kotlinx.coroutines.coroutineScope

/**
 * A null init adds no request configuration.
 */
suspend fun fetchGiftPack(url: String, param: Any? = null, init: (BodyRequest.() -> Unit)? = null): GiftPackModel =
    postGiftPack(url, param) { init?.invoke(this) }

/**
 * A failed request surfaces as an exception from await.
 */
private suspend fun postGiftPack(url: String, param: Any? = null, init: (BodyRequest.() -> Unit)? = null): GiftPackModel =
    coroutineScope { Post<GiftPackModel>(url, param, init).await() }
