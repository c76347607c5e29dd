package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * A small window over other apps (it needs the overlay permission) that holds a content view.
 */
public class FloatingView extends FrameLayout {
    private final WindowManager windowManager;

    public FloatingView(Context context, View contentView) {
        super(context);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the window at (x, y) with the given size, in px. */
    public void show(int width, int height, int x, int y) {
        // TYPE_APPLICATION_OVERLAY draws over other apps, FLAG_NOT_FOCUSABLE leaves key input to
        // the window below, and TRANSLUCENT lets the content keep transparent pixels.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        // With top-start gravity, x and y are offsets from the screen's top-left corner.
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        windowManager.addView(this, params);
    }

    public void dismiss() {
        // Call only after show; removing a view the window manager does not hold throws.
        windowManager.removeView(this);
    }
}
