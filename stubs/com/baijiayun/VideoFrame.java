// Stand-in for the RTC layer's native media engine (can't be had): a video frame, known by its size
// (no pixels are captured here).
package com.baijiayun;

public class VideoFrame {
    private final int width;
    private final int height;

    public VideoFrame(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getRotatedWidth() {
        return width;
    }

    public int getRotatedHeight() {
        return height;
    }
}
