
/*
 * Static log-level helpers between BRTCLogLevel, plain ints and the library's Severity; each
 * returns a fixed false, null or 0, whatever its arguments.
 */
package org.jaltavia.sdk.utils;

import com.baijiayun.Logging.Severity;
import org.jaltavia.sdk.BRTCDef.BRTCLogLevel;

public class LogConverter {
    public static boolean compareLogLevel(BRTCLogLevel a0, Severity a1) { return false; }
    public static BRTCLogLevel convertIntToBRTCLogLevel(int a0) { return null; }
    public static int convertToLogUtilLogLevel(BRTCLogLevel a0) { return 0; }
}
