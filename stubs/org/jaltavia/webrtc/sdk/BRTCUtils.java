// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;

import android.content.Context;
import com.baijiayun.Logging.Severity;

public class BRTCUtils {
    public static boolean hasMicPhonePermission(Context a0) { return false; }
    public static void reportAndLogout(Severity a0, String a1, String a2) {}
    public static void reportAndLogout2(String a0, BRTCCoreLogLevel a1, BRTCCoreLogModuleTag a2, String a3) {}
}
