/*
 * Declares the calls an app makes on the engine's camera and audio devices: switching, focusing,
 * zooming and torch for the camera, and the route, focus request and volume type for audio, with
 * most calls returning an int or boolean result.
 */
package org.jaltavia.sdk;

import java.util.List;

/** The camera and audio devices of the engine in use (see BRTCDeviceManagerImpl). */
public interface BRTCDeviceManager {
    void enableAutoRequestAudioFocus(boolean enable);

    int enableCameraAutoFocus(boolean enable);

    boolean enableCameraTorch(boolean enable);

    String[] getCameraNames();

    List<BRTCDef.BRTCCameraCaptureFormat> getCameraSupportFormat(String cameraName);

    float getCameraZoomMaxRatio();

    boolean isAutoFocusEnabled();

    boolean isFrontCamera();

    int setAudioRoute(BRTCDef.BRTCAudioRoute audioRoute);

    int setCameraFocusPosition(int x, int y);

    int setCameraZoomRatio(float zoomRatio);

    void setForceOrientation(int angle);

    int setSystemVolumeType(BRTCDef.BRTCSystemVolumeType systemVolumeType);

    int switchCamera(boolean frontCamera);
}
