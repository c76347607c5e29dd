// Stand-in for the media engine's log helper (com.baijiayun.utils.LogUtil), written from the RTC
// layer's calls: each line goes to android.util.Log under its tag.
package com.baijiayun.utils;

import android.util.Log;

public class LogUtil {
    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
