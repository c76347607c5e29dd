package com.baijiayun.videoplayer.ui.listener;

import android.view.MotionEvent;

/**
 * The gestures a player view hands to the components that take them.
 */
public interface OnTouchGestureListener {
    void onSingleTapUp(MotionEvent e);

    void onDoubleTap(MotionEvent e);

    void onDown(MotionEvent e);

    void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY);

    void duringComponentTouch(boolean isTouch);

    /**
     * Sent on finger up or cancel, after the detector has seen that event.
     */
    void onEndGesture();
}
