// Stand-in for Tencent TRTC's TXDeviceManager (the engine can't be had): the members the RTC layer calls.
package com.tencent.liteav.device;

public interface TXDeviceManager {
    enum TXAudioRoute { TXAudioRouteSpeakerphone, TXAudioRouteEarpiece }

    enum TXSystemVolumeType { TXSystemVolumeTypeAuto, TXSystemVolumeTypeMedia, TXSystemVolumeTypeVOIP }

    int enableCameraAutoFocus(boolean a0);
    boolean enableCameraTorch(boolean a0);
    float getCameraZoomMaxRatio();
    boolean isAutoFocusEnabled();
    boolean isFrontCamera();
    int setCameraFocusPosition(int a0, int a1);
    int setCameraZoomRatio(float a0);
    int switchCamera(boolean a0);
    int setAudioRoute(TXAudioRoute a0);
    int setSystemVolumeType(TXSystemVolumeType a0);
}
