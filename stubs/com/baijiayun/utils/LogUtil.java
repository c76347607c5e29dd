// Stand-in for the media engine's log helper (com.baijiayun.utils.LogUtil), written from the RTC
// layer's calls: each line goes to android.util.Log under its tag.
package com.baijiayun.utils;

import android.util.Log;

public class LogUtil {
    private static String logDirPath;
    private static int level = Log.VERBOSE;

    /** Lines below this android.util.Log level are dropped. */
    public static void setLevel(int level) {
        LogUtil.level = level;
    }

    /** The folder log files would go to; lines go to logcat here. */
    public static void setLogDirPath(String path) {
        logDirPath = path;
    }

    public static void v(String tag, String msg) {
        if (level <= Log.VERBOSE) Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (level <= Log.DEBUG) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (level <= Log.INFO) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (level <= Log.WARN) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (level <= Log.ERROR) Log.e(tag, msg);
    }
}
