// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

public class HardwareVideoEncoderFactory {
    public static final java.util.List<String> H264_HW_EXCEPTION_MODELS = new java.util.ArrayList<>();
}
