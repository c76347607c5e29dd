// Stand-in for the SVGA animation player's parser (not served by any registry); written from the
// app's callers. It keeps the context it is set up with. Decoding an animation needs the
// player's renderer, which can't be had: a decode fetches nothing and reports an error, after
// which the callers show their still image.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;

public class SVGAParser {
    private static final SVGAParser SHARED = new SVGAParser();
    private Context context;

    public static SVGAParser shareParser() {
        return SHARED;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void decodeFromURL(URL url, ParseCompletion callback, PlayCallback playCallback) {
        new Handler(Looper.getMainLooper()).post(callback::onError);
    }

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    /** Told when a decoded animation plays; no animation is decoded here. */
    public interface PlayCallback {
    }
}
