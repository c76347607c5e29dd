/*
 * Mutable holder of the send-side video settings, defaulting to 640x360 at bitrate 400, 15 fps,
 * H264 and adaptive orientation; configEquals tells whether two configs differ.
 */
package org.jaltavia.sdk.model.input;

import java.util.Objects;

/** How the local video is captured and encoded. */
public class BRTCSendVideoConfig {
    public enum VideoCodec { H264, VP8 }

    public enum OrientationMode { ADAPTIVE, FIXED_LANDSCAPE, FIXED_PORTRAIT }

    /**
     * Each constant carries its frames per second, read through getValue; frameRate below stores
     * that plain int, so any count can be set, not only these three.
     */
    public enum FRAME_RATE {
        FRAME_RATE_FPS_15(15), FRAME_RATE_FPS_24(24), FRAME_RATE_FPS_30(30);

        private final int value;

        FRAME_RATE(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static class BRTCVideoResolution {
        public int width;
        public int height;

        public BRTCVideoResolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return width + "x" + height;
        }
    }

    public BRTCVideoResolution resolution = new BRTCVideoResolution(640, 360);
    public int bitrate = 400;
    public int frameRate = FRAME_RATE.FRAME_RATE_FPS_15.getValue();
    public VideoCodec codec = VideoCodec.H264;
    public OrientationMode orientationMode = OrientationMode.ADAPTIVE;

    /**
     * Compares field by field, the resolution by width and height since its class has no equals; a
     * null other gives false, and Objects.equals accepts a null orientationMode on both sides.
     */
    public boolean configEquals(BRTCSendVideoConfig other) {
        return other != null && resolution.width == other.resolution.width && resolution.height == other.resolution.height
                && bitrate == other.bitrate && frameRate == other.frameRate && codec == other.codec
                && Objects.equals(orientationMode, other.orientationMode);
    }
}
