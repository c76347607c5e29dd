// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

public class VloudBeautyManager {
    public void setEnabled(boolean a0) {}
    public void setBeautyLevel(float a0) {}
    public void setWhitenessLevel(float a0) {}
}
