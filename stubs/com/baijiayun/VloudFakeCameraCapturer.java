// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
// The engine's stand-in camera used when no camera is present.
package com.baijiayun;

public class VloudFakeCameraCapturer extends CameraVideoCapturer {
    public VloudFakeCameraCapturer(CameraEventsHandler eventsHandler) {
        super("fake", true, eventsHandler);
    }
}
