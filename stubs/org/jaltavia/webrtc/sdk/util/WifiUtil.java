// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk.util;

import android.content.Context;

public class WifiUtil {
    public static WifiUtil getInstance(Context a0) { return null; }
    public static int getWifiStrength() { return 0; }
}
