package org.jaltavia.sdk.adapter;

/** Values shared inside the RTC layer. */
public class InternalConstant {
    /** Bits of the flags argument of BRTCVloudStream.setMirrorMode. */
    public static final int FORCE_UPDATE_FLAG = 1;
    /**
     * Separate bits (1 and 16), so both flags can be ORed together, giving 17.
     */
    public static final int FRONT_CAMERA_FLAG = 16;

    public enum BRTC_VIDEO_MIRROR_MODE { NONE, HORIZONTAL, VERTICAL, HORIZONTAL_VERTICAL, FRONT_HORIZONTAL_REAR_NONE }

    public enum BRTCStreamState { INITED, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
}
