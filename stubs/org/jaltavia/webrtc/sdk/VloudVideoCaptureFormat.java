// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk;

public class VloudVideoCaptureFormat {
    public final int width;
    public final int height;
    public final int framerate;

    public VloudVideoCaptureFormat(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }
}
