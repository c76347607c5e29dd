// Stand-in for the RTC layer's native media engine (can't be had): the engine's stream (see
// VloudStream), with the state the layer sets on it.
package org.jaltavia.webrtc.sdk;

import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;

public class VloudStreamImp extends VloudStream {
    public enum StreamState { IDLE, PUBLISHING, PUBLISHED, UNPUBLISHED, SUBSCRIBING, SUBSCRIBED, UNSUBSCRIBED }
    public enum ConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    private StreamState streamState = StreamState.IDLE;

    VloudStreamImp(VloudStreamConfig config, String userId, String roomId, VloudStream source) {
        super(config, userId, roomId, source);
    }

    public void setStreamState(StreamState streamState) {
        this.streamState = streamState;
    }

    public StreamState getStreamState() {
        return streamState;
    }
}
