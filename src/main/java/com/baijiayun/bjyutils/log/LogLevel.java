package com.baijiayun.bjyutils.log;

import android.util.Log;

/**
 * The log levels, valued as android.util.Log's priorities.
 */
public enum LogLevel {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

    public final int val;

    LogLevel(int val) {
        this.val = val;
    }
}
