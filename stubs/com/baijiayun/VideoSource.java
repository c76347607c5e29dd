// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

import org.jaltavia.webrtc.sdk.video.DefaultVideoProcessor;

public class VideoSource {
    private final long nativeSource;

    public VideoSource(long nativeSource) {
        this.nativeSource = nativeSource;
    }

    public static void dispose() {}
    public static com.baijiayun.CapturerObserver getCapturerObserver() { return null; }
    public static long getNativeVideoSourcePointer() { return 0; }
    public static void setVideoProcessor(DefaultVideoProcessor a0) {}
}
