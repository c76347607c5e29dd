// Stand-in for the SVGA animation player's parser (not served by any registry); written from the
// app's callers. It keeps the context it is set up with; parsing animations is the callers' part.
package com.opensource.svgaplayer;

import android.content.Context;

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
}
