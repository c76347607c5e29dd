package com.solrebex.libprovider.configs

import j5.a_2
import k5.d_2

import java.util.UUID

@a_2(mmapID = "app_config")
object AppConfig {
    var isFirstLaunch by d_2(true, Boolean::class.javaObjectType, { null }, null)
    var isAgreeProtocol by d_2(false, Boolean::class.javaObjectType, { null }, null)
    var allowMobileNetworkDownload by d_2(true, Boolean::class.javaObjectType, { null }, null)
    var allowMobileNetworkPlay by d_2(true, Boolean::class.javaObjectType, { null }, null)
    var enableEmbedding by d_2(true, Boolean::class.javaObjectType, { null }, null)
    var webCacheSize by d_2(0L, Long::class.javaObjectType, { null }, null)
    @Suppress("UNCHECKED_CAST")
    var homeBulletShowedIdList by d_2(emptyList<String>(), List::class.java as Class<List<String>>, { null }, null)
    var openWebInAppBrowser by d_2(false, Boolean::class.javaObjectType, { null }, null)
    /**
     * Stays null until first requested, then is generated once and persisted.
     */
    private var _uniqueId: String? by d_2(null, String::class.java, { null }, null)
    fun getUniqueId(): String {
        // An empty stored value is treated as absent and replaced with a new UUID.
        if (_uniqueId.isNullOrEmpty()) {
            _uniqueId = UUID.randomUUID().toString()
        }
        return _uniqueId!!
    }

    fun increaseWebCacheSize() {
        // Adds a random 1000 to 3000 each call, e.g. 0 becomes somewhere between 1000 and 3000.
        webCacheSize += (1000L..3000L).random()
    }
}
