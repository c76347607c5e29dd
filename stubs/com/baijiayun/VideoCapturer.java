// Stand-in for the RTC layer's native media engine (can't be had): a video source the engine
// reads frames from (a camera or the screen), handing them to its stream.
package com.baijiayun;

import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;

public interface VideoCapturer {
    void setCaptureFormat(VloudVideoCaptureFormat format);

    /** Where captured frames go (the stream); null for nowhere. */
    void setFrameConsumer(VideoSink consumer);

    void startCapture();

    void stopCapture();

    boolean isCapturing();

    default void dispose() {
        stopCapture();
    }
}
