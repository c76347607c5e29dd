// Stand-in for the live SDK's version helper (the SDK is not served by any registry); written
// from its caller in HeaderInterceptor.
package com.baijiayun.livecore.utils;

public class LPSdkVersionUtils {
    public static final String SDK_VERSION = "1.0.0-standin";

    public static String getSdkVersion() {
        return SDK_VERSION;
    }
}
