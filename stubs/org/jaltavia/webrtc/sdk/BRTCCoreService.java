// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

public class BRTCCoreService {
    public static long createVideoSource(boolean a0) { return 0; }
    public static Object getEglBaseContext() { return null; }
}
