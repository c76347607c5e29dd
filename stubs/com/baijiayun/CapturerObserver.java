// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

public interface CapturerObserver {
    void onFrameCaptured(VideoFrame videoFrame);
    void onFrameCaptured(VideoFrame videoFrame, boolean zipped);
    void onCapturerStarted(boolean success);
    void onCapturerStopped();
}
