package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The large pane of a replay screen that holds the document or the video.
 */
public class BJYPlaybackContainer extends FrameLayout {
    /**
     * Has only the XML constructor, so layouts can declare it, but code cannot build it from a
     * context alone.
     */
    public BJYPlaybackContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
