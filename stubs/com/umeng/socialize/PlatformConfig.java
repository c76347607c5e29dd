/* Stand-in for the Umeng SDK (not served by any registry), written from the app's callers: nothing is sent anywhere; sharing and sign-in answer "not installed / cancelled". */
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {}

    public static void setQQZone(String appId, String appKey) {}

    public static void setWXFileProvider(String authority) {}

    public static void setQQFileProvider(String authority) {}
}
