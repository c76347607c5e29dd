// Stand-in for the SVGA animation player (not served by any registry); written from the app's
// callers: told how an animation on an SVGAImageView plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
