package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.liveuibase.R;

/**
 * A window with a title bar (its title and a close button) over a content container that a
 * subclass fills in onCreateContentView.
 */
public abstract class BaseTitleWindow extends BaseWindow {

    protected RelativeLayout clContentContainer;

    public BaseTitleWindow(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View top = View.inflate(context, R.layout.layout_window_top, null);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        clContentContainer = new RelativeLayout(context);
        root.addView(clContentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        top.findViewById(R.id.window_titled_close).setOnClickListener(v -> onCloseWindow());
        top.findViewById(R.id.window_titled_max_in_full_layer).setVisibility(View.GONE);
        top.findViewById(R.id.window_titled_max_in_sync_layer).setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onViewCreated(Context context) {
        onCreateContentView(context);
    }

    /** Fills clContentContainer. */
    public abstract void onCreateContentView(Context context);

    /** The close button was tapped. */
    public void onCloseWindow() {
    }

    public void setTitle(String title) {
        ((TextView) view.findViewById(R.id.window_titled_title)).setText(title);
    }
}
