// Stand-in for the vendor's VOD/playback SDK entry point (the real SDK can't be had), written from
// the app's callers: it holds the process-wide settings the player UI and the study module read
// and set. The vendor API host is read from the system property "bjy.vendor.host" when set, so runs
// and tests reach only this machine.
package com.baijiayun;

import android.content.Context;

public class BJYPlayerSDK {
    public static String CUSTOM_DOMAIN = "";
    public static boolean supportPiP;
    public static boolean isVideoList;
    public static Boolean enableScreenRecording;
    static boolean encrypt = true;
    static Context context;

    /** Base URL of the vendor API for the current custom domain, or the local host setting. */
    public static String getHost() {
        String host = System.getProperty("bjy.vendor.host");
        if (host != null && !host.isEmpty()) {
            return host.endsWith("/") ? host : host + "/";
        }
        return "https://" + CUSTOM_DOMAIN + ".vod.vendor.example/";
    }

    public static Context getContext() {
        return context;
    }

    public static class Builder {
        private final Context context;
        private boolean encrypt = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setEncrypt(boolean encrypt) {
            this.encrypt = encrypt;
            return this;
        }

        public void build() {
            BJYPlayerSDK.context = context.getApplicationContext();
            BJYPlayerSDK.encrypt = encrypt;
        }
    }
}
