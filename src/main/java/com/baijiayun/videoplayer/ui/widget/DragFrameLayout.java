/*
 * Drags the panel by adding each finger movement to its translation, so its layout position never
 * changes. lastX and lastY carry the previous touch point between events: a down event sets them,
 * and each move applies the difference and then replaces them.
 */
package com.baijiayun.videoplayer.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A floating panel the user can drag around its parent.
 */
public class DragFrameLayout extends FrameLayout {
    private float lastX;
    private float lastY;

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates stay steady while the panel moves; view-relative ones
                // would shift along with it.
                lastX = event.getRawX();
                lastY = event.getRawY();
                // Returning true claims the gesture, so the move events that follow reach this
                // view.
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
