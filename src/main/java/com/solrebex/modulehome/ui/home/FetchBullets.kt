/*
 * Posts to a caller-given url and suspends until the response is parsed as a HomeBulletModel.
 */
package com.solrebex.modulehome.ui.home

import com.drake.net.request.BodyRequest
import com.drake.net.Post
import com.solrebex.modulehome.model.HomeBulletModel
import kotlinx.coroutines.coroutineScope

/**
 * A null init becomes an empty configuration block.
 */
suspend fun fetchBullets(url: String, param: Any? = null, init: (BodyRequest.() -> Unit)? = null): HomeBulletModel =
    postBullets(url, param) { init?.invoke(this) }

/**
 * coroutineScope supplies the CoroutineScope receiver that Post needs.
 */
private suspend fun postBullets(url: String, param: Any? = null, init: (BodyRequest.() -> Unit)? = null): HomeBulletModel =
    coroutineScope { Post<HomeBulletModel>(url, param, init).await() }
