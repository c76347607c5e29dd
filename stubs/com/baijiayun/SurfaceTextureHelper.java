// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package com.baijiayun;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String a0, Object a1) { return null; }
}
