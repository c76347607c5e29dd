// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk.bean;

public class VloudPresence {
    public long getNativePresence() { return 0; }
}
