/*
 * Posts to a caller-given url and suspends until the reply is parsed as a BaseModel.
 */
package com.solrebex.modulehome.ui.home

import com.drake.net.request.BodyRequest
import com.drake.net.Post
import com.solrebex.libcommonres.model.base.BaseModel
import kotlinx.coroutines.coroutineScope

/**
 * receive gift pack
 */
suspend fun receiveGiftPack(url: String, param: Any? = null, init: (BodyRequest.() -> Unit)? = null): BaseModel =
    postReceiveGiftPack(url, param) { init?.invoke(this) }

/**
 * Runs Post inside coroutineScope, which provides its receiver and waits for the request before
 * returning.
 */
private suspend fun postReceiveGiftPack(url: String, param: Any? = null, init: (BodyRequest.() -> Unit)? = null): BaseModel =
    coroutineScope { Post<BaseModel>(url, param, init).await() }
