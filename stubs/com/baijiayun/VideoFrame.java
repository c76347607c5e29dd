// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

public class VideoFrame {
    public int getRotatedHeight() { return 0; }
    public int getRotatedWidth() { return 0; }
}
