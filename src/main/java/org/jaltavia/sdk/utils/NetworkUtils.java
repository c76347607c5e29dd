/*
 * Static lookups of the active network kind and the SIM operator name, both read through the
 * application context from ContextUtils, with fallback strings when it or a system service is
 * missing.
 */
package org.jaltavia.sdk.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.baijiayun.ContextUtils;

/** The kind of network and the carrier, as the reports carry them. */
public class NetworkUtils {

    /** "wifi", "mobile", "ethernet", "none", or "unknown" before the application context is known. */
    public static String getNetworkType() {
        Context context = ContextUtils.getApplicationContext();
        if (context == null) {
            return "unknown";
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service is treated like no active network, so it ends in "none"
        // below.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not yet connected counts as none too.
        if (info == null || !info.isConnected()) {
            return "none";
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "wifi";
            case ConnectivityManager.TYPE_MOBILE:
                return "mobile";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ethernet";
            // Any other type, a VPN or Bluetooth link for example, falls here.
            default:
                return "unknown";
        }
    }

    public static String getSimOperatorName() {
        Context context = ContextUtils.getApplicationContext();
        if (context == null) {
            return "";
        }
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // An empty string stands for a missing context and a missing telephony service alike, so
        // callers can't tell these apart from an empty operator name.
        return manager == null ? "" : manager.getSimOperatorName();
    }
}
