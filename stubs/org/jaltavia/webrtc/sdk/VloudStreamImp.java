// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

public class VloudStreamImp extends VloudStream {
    public enum StreamState { IDLE, PUBLISHING, PUBLISHED, UNPUBLISHED, SUBSCRIBING, SUBSCRIBED, UNSUBSCRIBED }
    public enum ConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }
    public static void setStreamState(StreamState a0) {}
}
