// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk.bean;

public class BRTCCoreAudioFrame {
    public byte[] getAudioData() { return null; }
    public int getChannel() { return 0; }
    public int getLength() { return 0; }
    public int getSampleRate() { return 0; }
    public long getTimestamp() { return 0; }
}
