/*
 * Classifies the active connection through the deprecated NetworkInfo API. No active network, or
 * one that is not connected, gives NETWORK_NO. Wi-Fi and Ethernet both count as NETWORK_WIFI, and
 * a mobile connection is graded by its radio subtype. Any other transport type gives
 * NETWORK_UNKNOWN.
 */
package com.solrebex.libbase.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.solrebex.libbase.base.AppContextProvider

/** The kind of network the device is on now, as the play and download checks ask for it. */
object NetworkUtils {

    enum class NetworkType { NETWORK_WIFI, NETWORK_5G, NETWORK_4G, NETWORK_3G, NETWORK_2G, NETWORK_UNKNOWN, NETWORK_NO }

    @Suppress("DEPRECATION")
    @SuppressLint("MissingPermission")
    fun getNetworkType(): NetworkType {
        val manager = AppContextProvider.getContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = manager.activeNetworkInfo ?: return NetworkType.NETWORK_NO
        if (!info.isConnected) return NetworkType.NETWORK_NO
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_ETHERNET -> NetworkType.NETWORK_WIFI
            ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.NETWORK_2G
                // IWLAN, cellular service carried over Wi-Fi, is graded as 4G together with LTE.
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
                TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
                // Only an explicitly unknown subtype gives NETWORK_UNKNOWN; any subtype not listed
                // here, such as UMTS or HSPA, is taken as 3G.
                TelephonyManager.NETWORK_TYPE_UNKNOWN -> NetworkType.NETWORK_UNKNOWN
                else -> NetworkType.NETWORK_3G
            }
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
