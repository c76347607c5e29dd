// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

/**
 * Start and stop only flip a flag; format and consumer are ignored, so no frame ever arrives.
 */
public class ScreenCapturerAndroid implements VideoCapturer {
    private final android.content.Intent permissionData;
    private final android.media.projection.MediaProjection.Callback callback;

    public ScreenCapturerAndroid(android.content.Intent permissionData, android.media.projection.MediaProjection.Callback callback) {
        this.permissionData = permissionData;
        this.callback = callback;
    }

    private boolean capturing;

    public void enableScreenStream(boolean a0) {}

    @Override
    public void setCaptureFormat(org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat format) {
    }

    @Override
    public void setFrameConsumer(VideoSink consumer) {
    }

    @Override
    public void startCapture() {
        capturing = true;
    }

    @Override
    public void stopCapture() {
        capturing = false;
    }

    @Override
    public boolean isCapturing() {
        return capturing;
    }
}
