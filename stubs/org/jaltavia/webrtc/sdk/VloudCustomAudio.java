// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

import org.jaltavia.sdk.adapter.vloudcore.BRTCAudioFrameListener;

public class VloudCustomAudio {
    public void setAudioFrameCallback(BRTCAudioFrameListener a0) {}
}
