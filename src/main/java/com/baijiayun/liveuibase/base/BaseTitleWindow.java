package com.baijiayun.liveuibase.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.liveuibase.R;

/**
 * A window with a title bar (its title and a close button) over a content container that a
 * subclass fills in onCreateContentView, and a footer container that it may fill in
 * onCreateFooterView.
 */
public abstract class BaseTitleWindow extends BaseWindow {

    protected RelativeLayout clContentContainer;
    protected RelativeLayout rlFooterContainer;
    protected ImageView ivClose;
    /** Told of the window's changes; a subclass names what it is told. */
    protected WindowChangeListener windowChangeListener;
    /** Maximized over the whole room (the title bar's full-screen button is hidden, so never). */
    protected boolean isMaxInFull;

    public BaseTitleWindow(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(Context context) {
        // Title bar, content and footer stacked top to bottom, each full width and as tall as its
        // content.
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View top = View.inflate(context, R.layout.layout_window_top, null);
        root.addView(top, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        clContentContainer = new RelativeLayout(context);
        root.addView(clContentContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rlFooterContainer = new RelativeLayout(context);
        root.addView(rlFooterContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ivClose = top.findViewById(R.id.window_titled_close);
        // Does nothing unless a subclass overrides onCloseWindow.
        ivClose.setOnClickListener(v -> onCloseWindow());
        // Both maximize buttons start hidden; showFull and showSync bring them back.
        top.findViewById(R.id.window_titled_max_in_full_layer).setVisibility(View.GONE);
        top.findViewById(R.id.window_titled_max_in_sync_layer).setVisibility(View.GONE);
        return root;
    }

    @Override
    public void onViewCreated(Context context) {
        // Runs inside BaseWindow's constructor after onCreateView, so the containers exist but a
        // subclass's own field initializers have not run yet.
        onCreateContentView(context);
        onCreateFooterView(context);
    }

    /** Fills clContentContainer. */
    public abstract void onCreateContentView(Context context);

    /** Fills rlFooterContainer; it stays empty unless a subclass fills it. */
    public void onCreateFooterView(Context context) {
    }

    /** The close button was tapped. */
    public void onCloseWindow() {
    }

    /**
     * The title view is looked up on each call, not kept.
     */
    public void setTitle(String title) {
        ((TextView) view.findViewById(R.id.window_titled_title)).setText(title);
    }

    public void showClose(boolean show) {
        ivClose.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showFull(boolean show) {
        view.findViewById(R.id.window_titled_max_in_full_layer).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showSync(boolean show) {
        view.findViewById(R.id.window_titled_max_in_sync_layer).setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Listens to a window's changes. */
    public interface WindowChangeListener {
    }

    /** A change of a window that the room hands on to the others: what ("move", "scale"), the window and where. */
    public static class Tuple {
        /**
         * first and second are the window's new place or size, as action says.
         */
        public final String action;
        public final String id;
        public final int first;
        public final int second;

        public Tuple(String action, String id, int first, int second) {
            this.action = action;
            this.id = id;
            this.first = first;
            this.second = second;
        }
    }
}
