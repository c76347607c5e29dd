// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

public class VloudStreamManager {
    public static VloudStreamManager getInstance() { return null; }
    public static void clear() {}
}
