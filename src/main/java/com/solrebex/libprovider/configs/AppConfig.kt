/*
 * Holds app-wide settings as properties persisted through serial delegates in the app_config
 * store, with each default used until a value is written.
 */
package com.solrebex.libprovider.configs

import com.drake.serialize.serialize.annotation.SerializeConfig
import com.drake.serialize.serialize.serial

import java.util.UUID

@SerializeConfig(mmapID = "app_config")
object AppConfig {
    var isFirstLaunch by serial(true)
    var isAgreeProtocol by serial(false)
    var allowMobileNetworkDownload by serial(true)
    var allowMobileNetworkPlay by serial(true)
    var enableEmbedding by serial(true)
    var webCacheSize by serial(0L)
    @Suppress("UNCHECKED_CAST")
    var homeBulletShowedIdList by serial(emptyList<String>())
    var openWebInAppBrowser by serial(false)
    private var _uniqueId: String? by serial(null)
    /**
     * Generates a random UUID when the stored value is null or empty and persists it, so later
     * calls return the same id.
     */
    fun getUniqueId(): String {
        if (_uniqueId.isNullOrEmpty()) {
            _uniqueId = UUID.randomUUID().toString()
        }
        return _uniqueId!!
    }

    fun increaseWebCacheSize() {
        // Each call adds a random amount from 1000 to 3000 inclusive.
        webCacheSize += (1000L..3000L).random()
    }
}
