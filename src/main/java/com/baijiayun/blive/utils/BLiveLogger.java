/*
 * Thin static wrappers over android.util.Log that write at debug, info, verbose, warn, error and
 * wtf levels, mostly under the BLive tag, and drop every message while the shared enable flag is
 * false.
 */
package com.baijiayun.blive.utils;

import android.text.TextUtils;
import android.util.Log;

public class BLiveLogger {

    private static final String TAG = "BLive";

    /**
     * Process-wide switch read on every call; it is public and non-final, so any caller can set it
     * to false to silence all of these methods at once.
     */
    public static boolean enable = true;

    public static void d(String msg) {
        if (enable ) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (enable ) {
            Log.e(TAG, msg);
        }
    }
    public static void w(String msg) {
        if (enable ) {
            Log.w(TAG, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (enable ) {
            // TextUtils.isEmpty is true for null as well as for an empty string, so both fall back
            // to the BLive tag.
            Log.d(TextUtils.isEmpty(tag)?TAG:tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (enable ) {
            Log.e(TextUtils.isEmpty(tag)?TAG:tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (enable ) {
            Log.w(tag, msg);
        }
    }

    /**
     * Logs the exception itself, so its own stack trace and any cause are printed.
     */
    public static void e(Exception e) {
        if (enable) {
            Log.e(TAG, e.getMessage(), e);
        }
    }
    public static void e(String msg, Exception e) {
        if (enable) {
            Log.e(TAG, msg, e);
        }
    }
    public static void i(String msg) {
        if (enable ) {
            Log.i(TAG, msg);
        }
    }
    public static void v(String msg) {
        if (enable ) {
            Log.v(TAG, msg);
        }
    }

    public static void wtf(String msg) {
        if (enable) {
            Log.wtf(TAG, msg);
        }

    }
}
