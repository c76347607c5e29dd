/*
 * Picks the API base URL from a mode number; any value other than 0 or 1, including negatives,
 * gets the third host.
 */
package com.baijiayun.blive.network

import kotlin.jvm.JvmStatic

object BLiveConstants {
    /**
     * 正式服 0
     * 预发布服 1
     * 其他 测试服
     */
    @JvmStatic
    fun getHostUrl(mode: Int = 0): String {
        return when (mode) {
            0 -> "https://rtc-api.vendor.example/"
            1 -> "https://rtc-apibeta.vendor.example/"
            else -> "https://rtc-apitest.vendor.example/"
        }
    }
}
