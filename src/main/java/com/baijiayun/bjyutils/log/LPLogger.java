/*
 * Static logging front end. Each message goes to the console printer when enable is set, and every
 * overload except json and wtf also passes it to LogUtil.write for the file log whether or not
 * enable is set. A static block registers a printer adapter once, when the class loads, and its
 * isLoggable reads enable on every call, so flipping the flag takes effect at once. Overloads
 * without a tag use the fixed default tag.
 */
package com.baijiayun.bjyutils.log;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import logger.LogAdapter;
import logger.LogConfig;
import logger.LogPrinter;

public class LPLogger {

    /**
     * Off by default. It gates console output only, not the LogUtil.write calls.
     */
    public static boolean enable = false;

    private static final String TAG = "LivePlayerCore";
    private LPLogger() {
    }

    static {
        LogConfig logConfig = LogConfig.newBuilder()
                .showThreadInfo(true)
                .methodCount(8)
                .tag("baijiayun")
                .build();
        // Printer config: thread info shown, methodCount 8, and the "baijiayun" tag.
        LogPrinter.addAdapter(new LogAdapter(logConfig) {
            @Override
            public boolean isLoggable(int priority, @Nullable String tag) {
                return enable;
            }
        });
    }

    public static void d(String message) {
        LPLogger.d(TAG, message);
    }

    public static void e(String message) {
        LPLogger.e(TAG, message);
    }

    public static void i(String tag, String message) {
        if (enable) {
            LogPrinter.tag(tag).info(message);
        }
        LogUtil.write(tag, message, LogLevel.INFO.val);
    }

    /**
     * Console only, so JSON messages never reach the file log.
     */
    public static void json(String tag, String message) {
        if (enable) {
            LogPrinter.tag(tag).json(message);
        }
    }

    public static void v(String tag, String message) {
        if (enable) {
            LogPrinter.tag(tag).verbose(message);
        }
        LogUtil.write(tag, message, LogLevel.INFO.val);
    }

    public static void w(String message) {
        if (enable) {
            LogPrinter.tag(TAG).warn(message);
        }
        LogUtil.write(TAG, message, LogLevel.WARN.val);
    }

    public static void d(String tag, String message) {
        // An empty or null tag falls back to the default tag. The other tagged overloads pass
        // their tag through unchanged.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            LogPrinter.tag(tag).debug(message);
        }
        LogUtil.write(tag, message, LogLevel.DEBUG.val);
    }

    public static void e(String tag, String message) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            LogPrinter.tag(tag).error(message);
        }
        LogUtil.write(tag, message, LogLevel.ERROR.val);
    }

    public static void i(String message) {
        if (enable) {
            LogPrinter.tag(TAG).info(message);
        }
        LogUtil.write(TAG, message, LogLevel.INFO.val);
    }

    public static void v(String message) {
        if (enable) {
            LogPrinter.tag(TAG).verbose(message);
        }
        LogUtil.write(TAG, message, LogLevel.VERBOSE.val);
    }

    public static void w(String tag, String message) {
        if (enable) {
            LogPrinter.tag(tag).warn(message);
        }
        LogUtil.write(tag, message, LogLevel.WARN.val);
    }

    public static void e(Exception ex) {
        if (enable) {
            // The console gets the message with the cause as the throwable, while the file line
            // reads "message, cause", e.g. "timeout, null" when there is no cause.
            LogPrinter.tag(TAG).error("" + ex.getMessage(), ex.getCause());
        }
        LogUtil.write(TAG, ex.getMessage() + ", " + ex.getCause(), LogLevel.ERROR.val);
    }

    public static void e(String message, Exception ex) {
        if (enable) {
            LogPrinter.tag(TAG).error("" + message, ex);
        }
        LogUtil.write(TAG, ex.getMessage() + ", " + ex.getCause(), LogLevel.ERROR.val);
    }

    /**
     * Like json, this goes to the console only.
     */
    public static void wtf(String message) {
        if (enable) {
            LogPrinter.tag(TAG).wtf(message);
        }
    }
}
