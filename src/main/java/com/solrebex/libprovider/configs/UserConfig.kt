/*
 * Persists the signed-in user's token, id and phone in the user_config store; clear resets all
 * three to null.
 */
package com.solrebex.libprovider.configs

import com.drake.serialize.serialize.annotation.SerializeConfig

import com.drake.serialize.serialize.serial

@SerializeConfig(mmapID = "user_config")
object UserConfig {
    var token: String? by serial(null)
    var userId: String? by serial(null)
    var phone: String? by serial(null)

    fun hasToken(): Boolean {
        // An empty token counts as absent, the same as null.
        return !token.isNullOrEmpty()
    }

    fun clear() {
        token = null
        userId = null
        phone = null
    }
}
