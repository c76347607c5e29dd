package com.solrebex.libprovider.configs

import j5.a_2

import k5.d_2

@a_2(mmapID = "user_config")
object UserConfig {
    var token: String? by d_2(null, String::class.java, { null }, null)
    var userId: String? by d_2(null, String::class.java, { null }, null)
    var phone: String? by d_2(null, String::class.java, { null }, null)

    fun hasToken(): Boolean {
        // An empty string counts as no token, same as null.
        return !token.isNullOrEmpty()
    }

    /**
     * Resets all three fields to null together, so hasToken returns false afterwards.
     */
    fun clear() {
        token = null
        userId = null
        phone = null
    }
}
