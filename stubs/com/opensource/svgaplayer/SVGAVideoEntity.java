// Stand-in for the SVGA animation player (not served by any registry); written from the app's
// callers: a decoded animation. Decoding an animation needs the player's renderer, which can't be
// had, so the parser makes none.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    SVGAVideoEntity() {
    }
}
