// Stand-in for the RTC layer's native media engine (can't be had): the camera device. No camera can
// be had, so opening it marks it open, tells its listener and hands its stream one blank frame of
// the capture size; closing it marks it closed.
package com.baijiayun;

import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;

public class CameraVideoCapturer implements VideoCapturer {
    public interface CameraEventsHandler {
        void onCameraOpened();

        void onCameraClosed();
    }

    /** The camera devices open now (a device is the process's, as on a phone). */
    private static final java.util.Set<String> OPEN = java.util.concurrent.ConcurrentHashMap.newKeySet();

    public static java.util.Set<String> openCameras() {
        return new java.util.HashSet<>(OPEN);
    }

    private final String deviceName;
    private final boolean frontFacing;
    private final CameraEventsHandler eventsHandler;
    private VloudVideoCaptureFormat format = new VloudVideoCaptureFormat(640, 480, 15);
    private VideoSink consumer;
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
    public void setFrameConsumer(VideoSink consumer) {
        this.consumer = consumer;
    }

    @Override
    public void startCapture() {
        if (capturing) return;
        capturing = true;
        OPEN.add(deviceName);
        if (eventsHandler != null) eventsHandler.onCameraOpened();
        if (consumer != null) consumer.onFrame(new VideoFrame(format.width, format.height));
    }

    @Override
    public void stopCapture() {
        if (!capturing) return;
        capturing = false;
        OPEN.remove(deviceName);
        if (eventsHandler != null) eventsHandler.onCameraClosed();
    }

    @Override
    public boolean isCapturing() {
        return capturing;
    }
}
