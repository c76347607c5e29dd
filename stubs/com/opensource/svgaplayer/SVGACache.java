// Stand-in for the SVGA animation player's cache (not served by any registry); written from the
// app's callers: where downloaded animations are kept.
package com.opensource.svgaplayer;

import android.content.Context;

import java.io.File;

public class SVGACache {
    public enum Type {
        DEFAULT, FILE
    }

    private static Type type = Type.DEFAULT;
    private static File cacheDir;

    public static void onCreate(Context context, Type cacheType) {
        type = cacheType;
        cacheDir = new File(context.getCacheDir(), "svga");
        cacheDir.mkdirs();
    }

    public static Type getType() {
        return type;
    }

    public static File getCacheDir() {
        return cacheDir;
    }
}
