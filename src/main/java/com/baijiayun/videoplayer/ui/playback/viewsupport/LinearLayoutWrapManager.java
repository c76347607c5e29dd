package com.baijiayun.videoplayer.ui.playback.viewsupport;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical LinearLayoutManager that survives the list's data changing under a layout pass.
 */
public class LinearLayoutWrapManager extends LinearLayoutManager {
    public LinearLayoutWrapManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Catches only IndexOutOfBoundsException; any other exception still propagates. The
        // skipped pass leaves the old rows on screen.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // the adapter changed during the pass; the next layout shows the new data
        }
    }
}
