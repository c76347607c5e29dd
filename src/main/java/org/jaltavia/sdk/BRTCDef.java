/*
 * Holds the public value types of the RTC layer: the enums for roles, rooms, audio, video and
 * logging, plus small holders for join parameters, audio frames, camera formats, volume readings,
 * network preferences and render settings. Some enums expose their ordinal as the number sent to
 * the engine, so reordering their constants changes what is sent. BRTCParams checks itself before
 * a join, and BRTCNetworkQosParam picks a preference for each stream type.
 */
package org.jaltavia.sdk;

/**
 * The public types of the RTC layer: room parameters, stream and render settings, and the values
 * that callbacks carry.
 */
public class BRTCDef {

    public enum BRTCRoleType { BRTCRoleAnchor, BRTCRoleAudience }

    public enum BRTCRoomType { NORMAL, BIG }

    public enum BRTC_EXIT_ROOM_REASON { ACTIVE, CLOSED, EVICTED, REJOIN }

    public enum BRTC_REMOTE_USER_LEAVE_REASON { ACTIVE, EVICTED }

    /**
     * getValue is the ordinal, so Default is 0, Speech is 1 and Music is 2.
     */
    public enum BRTCAudioQuality {
        BRTCAudioQualityDefault, BRTCAudioQualitySpeech, BRTCAudioQualityMusic;

        public int getValue() {
            return ordinal();
        }
    }

    public enum BRTCAudioRoute { BRTCAudioModeSpeakerphone, BRTCAudioModeEarpiece, BRTCAudioModeWiredHeadset, BRTCAudioModeBlueTooth }

    public enum BRTCGSensorMode { BRTC_GSENSOR_MODE_DISABLE, BRTC_GSENSOR_MODE_UIAUTOLAYOUT, BRTC_GSENSOR_MODE_UIFIXLAYOUT }

    public enum BRTCLogLevel { BRTCLogLevelVerbose, BRTCLogLevelDebug, BRTCLogLevelInfo, BRTCLogLevelWarn, BRTCLogLevelError, BRTCLogLevelNone }

    public enum BRTCSystemVolumeType { BRTCSystemVolumeTypeAuto, BRTCSystemVolumeTypeMedia, BRTCSystemVolumeTypeVOIP }

    public enum BRTCVideoFillMode { BRTCVideoFillMode_Fill, BRTCVideoFillMode_Fit }

    public enum BRTCVideoMirrorType { BRTCVideoMirrorTypeAuto, BRTCVideoMirrorTypeEnable, BRTCVideoMirrorTypeDisable }

    public enum BRTCVideoQosPreference { BRTCVideoQosPreferenceSmooth, BRTCVideoQosPreferenceClear }

    /** Ordinals are the rotation in quarter turns: values()[n] is n * 90 degrees. */
    public enum BRTCVideoRotation { BRTCVideoRotation_0, BRTCVideoRotation_90, BRTCVideoRotation_180, BRTCVideoRotation_270 }

    /** Ordinals are the stream type numbers the engine layer takes. */
    public enum BRTCVideoStreamType {
        BRTCVideoStreamTypeBig, BRTCVideoStreamTypeSmall, BRTCVideoStreamTypeSub;

        public int getValue() {
            return ordinal();
        }

        /** An unknown number gives the big stream. */
        public static BRTCVideoStreamType fromInt(int type) {
            // Walks the constants in order and matches on ordinal: 2 gives Sub, while 5 or -1
            // matches none and falls through to Big.
            for (BRTCVideoStreamType t : values()) {
                if (t.ordinal() == type) {
                    return t;
                }
            }
            return BRTCVideoStreamTypeBig;
        }
    }

    public static class BRTCParams {
        public String appId;
        public String roomId;
        public String userId;
        public String sign;
        public BRTCRoleType role = BRTCRoleType.BRTCRoleAnchor;

        /**
         * The short form always joins as an anchor.
         */
        public BRTCParams(String appId, String roomId, String userId, String sign) {
            this(appId, roomId, userId, sign, BRTCRoleType.BRTCRoleAnchor);
        }

        /**
         * The role is taken as given, so a null argument replaces the anchor default with null.
         */
        public BRTCParams(String appId, String roomId, String userId, String sign, BRTCRoleType role) {
            this.appId = appId;
            this.roomId = roomId;
            this.userId = userId;
            this.sign = sign;
            this.role = role;
        }

        /** 0, or the error code of the first missing field: -3317 appId, -3318 roomId, -3319 userId, -3320 sign. */
        public int isValid() {
            // The checks run in field order and stop at the first failure, so a params object with
            // both roomId and sign empty reports -3318 only.
            if (appId == null || appId.isEmpty()) {
                return -3317;
            }
            if (roomId == null || roomId.isEmpty()) {
                return -3318;
            }
            if (userId == null || userId.isEmpty()) {
                return -3319;
            }
            if (sign == null || sign.isEmpty()) {
                return -3320;
            }
            return 0;
        }
    }

    public static class BRTCAudioFrame {
        public byte[] data;
        public int sampleRate;
        public int channel;
        public long timestamp;
    }

    public static class BRTCCameraCaptureFormat {
        public int width;
        public int height;

        public BRTCCameraCaptureFormat(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public static class BRTCVolumeInfo {
        public String userId;
        public int volume;

        public BRTCVolumeInfo(String userId, int volume) {
            this.userId = userId;
            this.volume = volume;
        }
    }

    /** The preference for the camera streams, and one for the screen-share stream. */
    public static class BRTCNetworkQosParam {
        private BRTCVideoQosPreference preference;
        private BRTCVideoQosPreference subStreamPreference;
        public int controlMode;

        /**
         * Both the camera and screen preferences start from the same value, so later setters
         * change only one of them.
         */
        public BRTCNetworkQosParam(BRTCVideoQosPreference preference, int controlMode) {
            this.preference = preference;
            this.subStreamPreference = preference;
            this.controlMode = controlMode;
        }

        public BRTCVideoQosPreference getPreference() {
            return preference;
        }

        public void setPreference(BRTCVideoQosPreference preference) {
            this.preference = preference;
        }

        public void setSubStreamPreference(BRTCVideoQosPreference preference) {
            this.subStreamPreference = preference;
        }

        public BRTCVideoQosPreference getStreamPreference(BRTCVideoStreamType streamType) {
            // Only the Sub type reads the screen preference; Big and Small both use the camera
            // preference.
            return streamType == BRTCVideoStreamType.BRTCVideoStreamTypeSub ? subStreamPreference : preference;
        }
    }

    public static class BRTCRenderParams {
        public BRTCVideoRotation rotation = BRTCVideoRotation.BRTCVideoRotation_0;
        public BRTCVideoFillMode fillMode = BRTCVideoFillMode.BRTCVideoFillMode_Fill;
        public BRTCVideoMirrorType mirrorType = BRTCVideoMirrorType.BRTCVideoMirrorTypeAuto;
    }

    public static class BRTCVideoEncParam {
    }

    public static class BRTCScreenShareParams {
    }
}
