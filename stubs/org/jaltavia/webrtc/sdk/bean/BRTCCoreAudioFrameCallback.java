// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk.bean;

public interface BRTCCoreAudioFrameCallback {
    void onCapturedRawAudioFrame(BRTCCoreAudioFrame frame);
    void onCustomAudioRenderingFrame(BRTCCoreAudioFrame frame);
    void onLocalProcessedAudioFrame(BRTCCoreAudioFrame frame);
    void onMixedPlayAudioFrame(BRTCCoreAudioFrame frame);
    void onPlayAudioFrame(BRTCCoreAudioFrame frame, String s);
}
