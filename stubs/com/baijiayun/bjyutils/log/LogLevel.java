// Stand-in for the vendor utility library's log levels (not served by any registry); written
// from the callers in LPLogger and LogUtil, whose threshold runs from 2 to 8 like android.util.Log.
package com.baijiayun.bjyutils.log;

import android.util.Log;

public enum LogLevel {
    VERBOSE(Log.VERBOSE), DEBUG(Log.DEBUG), INFO(Log.INFO), WARN(Log.WARN), ERROR(Log.ERROR);

    public final int val;

    LogLevel(int val) {
        this.val = val;
    }
}
