/*
 * Picks and opens the camera for the local stream. The capturer is built lazily from either a
 * preferred camera id or the front/back facing, where "1" is treated as the front camera.
 * Switching throws away the capturer and, if it was capturing, builds and starts a new one. The
 * capturer's open and close events are forwarded to a listener. The formats, torch, zoom and focus
 * answers are fixed values or simple stored flags.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;

import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.Size;
import com.baijiayun.VideoCapturer;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera the local stream captures from: which one (front or back, or a preferred id), and
 * its device events passed on to the adapter.
 */
public class CameraCaptureWrapper {
    public enum CameraFacing { FRONT, BACK }

    public interface CameraDeviceEventListener {
        void onCameraClosed();
        void onCameraDisconnected();
        void onCameraError(String errMsg);
        void onCameraFreezed(String errMsg);
        void onCameraOpened();
        void onCameraSwitchDone(boolean isFront);
        void onCameraSwitchError(String errMsg);
        void onFirstFrameAvailable();
    }

    private static final String[] CAMERA_NAMES = {"0", "1"};
    private final Context context;
    private CameraDeviceEventListener listener;
    private CameraFacing cameraFacing = CameraFacing.FRONT;
    private String preferredCameraId = "";
    private CameraVideoCapturer capturer;
    private int zoom;
    private boolean autoFocus;
    private boolean torch;

    public CameraCaptureWrapper(Context context) {
        this.context = context;
    }

    public void setCameraDeviceListener(CameraDeviceEventListener listener) {
        this.listener = listener;
    }

    /** The capturer of the chosen camera, made on first use. */
    public VideoCapturer getCameraCapture() {
        if (capturer == null) {
            // A non-empty preferred id beats the facing; without one, FRONT picks "1" and BACK
            // picks "0".
            String name = preferredCameraId.isEmpty() ? (cameraFacing == CameraFacing.FRONT ? "1" : "0") : preferredCameraId;
            capturer = new CameraVideoCapturer(name, "1".equals(name), new CameraVideoCapturer.CameraEventsHandler() {
                @Override
                public void onCameraOpened() {
                    if (listener != null) listener.onCameraOpened();
                }

                @Override
                public void onCameraClosed() {
                    if (listener != null) listener.onCameraClosed();
                }
            });
        }
        return capturer;
    }

    public void stopCapture() {
        if (capturer != null) {
            capturer.stopCapture();
        }
    }

    public void dispose() {
        if (capturer != null) {
            capturer.dispose();
            // Cleared so the next getCameraCapture builds a new capturer.
            capturer = null;
        }
    }

    public CameraFacing getCameraFacing() {
        return cameraFacing;
    }

    public void setCameraFacing(CameraFacing cameraFacing) {
        this.cameraFacing = cameraFacing;
    }

    /** Turns to the other camera; a running capture goes on from it. */
    public int switchCamera() {
        // Flips the facing and clears any preferred id, so the facing decides which camera is
        // opened next.
        cameraFacing = cameraFacing == CameraFacing.FRONT ? CameraFacing.BACK : CameraFacing.FRONT;
        preferredCameraId = "";
        reopen();
        // Always returns 0 and reports the new facing, whether or not capture was running.
        if (listener != null) listener.onCameraSwitchDone(cameraFacing == CameraFacing.FRONT);
        return 0;
    }

    public void switchCameraWithId(String cameraId) {
        preferredCameraId = cameraId == null ? "" : cameraId;
        reopen();
        // Reports front only for id "1"; a null id is stored as empty but is reported as not
        // front.
        if (listener != null) listener.onCameraSwitchDone("1".equals(cameraId));
    }

    private void reopen() {
        // Records whether capture was running before the capturer is dropped, since that decides
        // whether a new one is started.
        boolean wasCapturing = capturer != null && capturer.isCapturing();
        if (capturer != null) {
            capturer.stopCapture();
            capturer = null;
        }
        if (wasCapturing) {
            // A new capturer is made, using the updated facing or id, only if the old one was
            // capturing; otherwise it waits for the next getCameraCapture.
            getCameraCapture().startCapture();
        }
    }

    public void setPreferredCameraId(String cameraId) {
        preferredCameraId = cameraId == null ? "" : cameraId;
    }

    public void setCameraEnumerator(String type, boolean toTexture) {
    }

    public String[] getCameraNames() {
        return CAMERA_NAMES.clone();
    }

    public List<CameraEnumerationAndroid.CaptureFormat> getCameraSupportFormats(String cameraName) {
        List<CameraEnumerationAndroid.CaptureFormat> formats = new ArrayList<>();
        // The same two sizes are returned whatever cameraName is given.
        formats.add(new CameraEnumerationAndroid.CaptureFormat(640, 480));
        formats.add(new CameraEnumerationAndroid.CaptureFormat(1280, 720));
        return formats;
    }

    /** The supported size nearest to the wanted one. */
    public Size getClosestSizeByResolution(int width, int height) {
        CameraEnumerationAndroid.CaptureFormat best = null;
        for (CameraEnumerationAndroid.CaptureFormat format : getCameraSupportFormats(null)) {
            // Compares pixel areas, and a tie keeps the earlier format. For example, 960x540 is
            // 518400: 640x480 is 211200 away and 1280x720 is 403200 away, so 640x480 wins.
            if (best == null || Math.abs(format.width * format.height - width * height) < Math.abs(best.width * best.height - width * height)) {
                best = format;
            }
        }
        // best cannot be null here, because the list of formats always has two entries.
        return new Size(best.width, best.height);
    }

    public boolean isCameraFake() {
        return false;
    }

    public boolean isCameraZoomSupported() {
        return false;
    }

    public float getCameraZoomMaxRatio() {
        return 1;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public boolean isCameraTorchSupported() {
        return false;
    }

    /** No torch can be had; false when asked to turn it on. */
    public boolean enableTorch(boolean enable) {
        // torch can only be false, since support is always false.
        torch = enable && isCameraTorchSupported();
        // Returns true when asked to disable the torch and false when asked to enable it.
        return torch == enable;
    }

    public boolean isCameraAutoFocusEnable() {
        return autoFocus;
    }

    public int enableCameraAutoFocus(boolean enable) {
        autoFocus = enable;
        return 0;
    }

    public int setFocusPosition(int x, int y) {
        // Returns -1 while autofocus is on and 0 otherwise.
        return autoFocus ? -1 : 0;
    }

    public void setForceOrientation(int orientation) {
    }
}
