package org.jaltavia.sdk.factory;

/** The engines the RTC layer runs on. */
public class BRTCFactory {
    /**
     * The layer chooses its RTC engine from these two values.
     */
    public enum Engine { BRTC, TRTC }
}
