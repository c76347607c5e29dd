/*
 * Holds video encoder settings: codec, bitrate, frame rate and size. The nested Builder assembles
 * them, and native code reads them, receiving the codec as an int index rather than an enum.
 * Numeric fields left unset on the builder are 0.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class BRTCCoreVideoEncParam {

    public enum BRTCCoreCodecType {
        H264,
        VP8;

        /**
         * Maps an index back through declaration order, 0 to H264 and 1 to VP8; any other index
         * throws ArrayIndexOutOfBoundsException.
         */
        public static BRTCCoreCodecType fromIndex(int index) {
            return BRTCCoreCodecType.values()[index];
        }
    }

    private BRTCCoreCodecType codecType;
    private int videoBitrate;
    private int videoFps;
    private int videoHeight;
    private int videoWidth;

    private BRTCCoreVideoEncParam(BRTCCoreVideoEncParam.Builder builder) {
        codecType = builder.codecType;
        videoWidth = builder.videoWidth;
        videoHeight = builder.videoHeight;
        videoFps = builder.videoFps;
        videoBitrate = builder.videoBitrate;
    }

    /**
     * Returns the declaration position, so reordering the enum constants changes what native code
     * receives. codecType must be set on the builder, or ordinal is called on null and throws
     * NullPointerException.
     */
    @CalledByNative
    public int getCodecType() {
        return codecType.ordinal();
    }

    @CalledByNative
    public int getVideoBitrate() {
        return videoBitrate;
    }

    @CalledByNative
    public int getVideoFps() {
        return videoFps;
    }

    @CalledByNative
    public int getVideoHeight() {
        return videoHeight;
    }

    @CalledByNative
    public int getVideoWidth() {
        return videoWidth;
    }

    public static class Builder {
        private BRTCCoreCodecType codecType;
        private int videoBitrate;
        private int videoFps;
        private int videoHeight;
        private int videoWidth;

        public BRTCCoreVideoEncParam build() {
            return new BRTCCoreVideoEncParam(this);
        }

        public Builder codecType(BRTCCoreCodecType val) {
            codecType = val;
            return this;
        }

        public Builder videoBitrate(int val) {
            videoBitrate = val;
            return this;
        }

        public Builder videoFps(int val) {
            videoFps = val;
            return this;
        }

        public Builder videoHeight(int val) {
            videoHeight = val;
            return this;
        }

        public Builder videoWidth(int val) {
            videoWidth = val;
            return this;
        }
    }
}
