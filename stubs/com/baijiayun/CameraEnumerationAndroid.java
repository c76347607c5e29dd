// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

public class CameraEnumerationAndroid {
    public static class CaptureFormat {
        public final int width;
        public final int height;

        public CaptureFormat(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }
}
