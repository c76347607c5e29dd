// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

public class VloudDataChannel {
    public void setObserver(VloudDataChannelObserver observer) {}
    public void send(String message) {}
    public void connect() {}
    public void close() {}
}
