// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

public interface VideoSink {
    default boolean isPreview() {
        return false;
    }
    void onFrame(VideoFrame videoFrame);
}
