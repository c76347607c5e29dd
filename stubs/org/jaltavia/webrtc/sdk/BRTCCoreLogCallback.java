// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

public interface BRTCCoreLogCallback {
    void onLog(String tag, Integer level, String content);
}
