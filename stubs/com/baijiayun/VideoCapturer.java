// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
// A video source the engine reads frames from (a camera or the screen).
package com.baijiayun;

import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;

public interface VideoCapturer {
    void setCaptureFormat(VloudVideoCaptureFormat format);

    void startCapture();

    void stopCapture();

    boolean isCapturing();

    default void dispose() {
        stopCapture();
    }
}
