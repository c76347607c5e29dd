// Stand-in for the SVGA animation player (not served by any registry); written from the app's
// callers: the view an animation plays in. Its frames need the player's renderer, which can't be
// had, so the view shows the image it is given and plays nothing.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SVGAImageView extends AppCompatImageView {
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private SVGACallback callback;

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /** Told when an animation played has finished. */
    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Would play the animation set; without a renderer the view keeps its image, and it is over. */
    public void startAnimation() {
        if (callback != null) callback.onFinished();
    }
}
