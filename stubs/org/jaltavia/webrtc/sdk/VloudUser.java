// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

public class VloudUser {
    public static class Permission {
        public final String value;

        public Permission(String value) {
            this.value = value;
        }
    }
    public VloudStream[] getStreams() { return null; }
    public String getUserId() { return null; }
}
