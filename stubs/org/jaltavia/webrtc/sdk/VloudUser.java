// Stand-in for the RTC layer's native media engine (can't be had): a user in a room and the
// streams they publish.
package org.jaltavia.webrtc.sdk;

public class VloudUser {
    public static class Permission {
        public final String value;

        public Permission(String value) {
            this.value = value;
        }
    }

    private final String userId;
    private final VloudStream[] streams;

    public VloudUser(String userId, VloudStream[] streams) {
        this.userId = userId;
        this.streams = streams;
    }

    public VloudStream[] getStreams() {
        return streams;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "VloudUser{" + userId + "}";
    }
}
