// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk.util;

import android.content.Context;

public class CpuUtil {
    public static int getAppCpuUsage() { return 0; }
    public static int getMemUsage(Context a0) { return 0; }
    public static int getSystemCpuUsage() { return 0; }
}
