package com.baijiayun.videoplayer.ui.subtitle;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the current line of a video's subtitles.
 */
public class SubtitleView extends AppCompatTextView {
    /**
     * Has only the XML constructor, so it can be declared in a layout but not built from a context
     * alone.
     */
    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
