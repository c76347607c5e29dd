// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
// The camera device: no camera can be had here, so opening it only marks it open (and says so
// to its listener); frames are not produced.
package com.baijiayun;

import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;

public class CameraVideoCapturer implements VideoCapturer {
    public interface CameraEventsHandler {
        void onCameraOpened();

        void onCameraClosed();
    }

    private final String deviceName;
    private final boolean frontFacing;
    private final CameraEventsHandler eventsHandler;
    private VloudVideoCaptureFormat format;
    private boolean capturing;

    public CameraVideoCapturer(String deviceName, boolean frontFacing, CameraEventsHandler eventsHandler) {
        this.deviceName = deviceName;
        this.frontFacing = frontFacing;
        this.eventsHandler = eventsHandler;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public boolean isFrontFacing() {
        return frontFacing;
    }

    @Override
    public void setCaptureFormat(VloudVideoCaptureFormat format) {
        this.format = format;
    }

    @Override
    public void startCapture() {
        if (capturing) return;
        capturing = true;
        if (eventsHandler != null) eventsHandler.onCameraOpened();
    }

    @Override
    public void stopCapture() {
        if (!capturing) return;
        capturing = false;
        if (eventsHandler != null) eventsHandler.onCameraClosed();
    }

    @Override
    public boolean isCapturing() {
        return capturing;
    }
}
