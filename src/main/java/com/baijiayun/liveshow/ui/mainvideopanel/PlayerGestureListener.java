/*
 * Turns touch gestures on the player into two callbacks: a horizontal scroll offset measured from
 * where the gesture started, and a confirmed single tap. A GestureDetector feeds it events, and
 * the PlayerListener set through setPlayerListener receives the results; with no listener set,
 * events are still consumed but nothing is reported.
 */
package com.baijiayun.liveshow.ui.mainvideopanel;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * @ClassName: PlayerGestureListener
 * @Description: 播放器触屏监听, 滑动距离监控，单击事件监听
 */
public class PlayerGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Device-scaled distance a finger must move before the motion counts as a horizontal drag.
     */
    private int touchSlop;
    private PlayerListener playerListener;

    public PlayerGestureListener(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
    }


    @Override
    public boolean onScroll(@Nullable MotionEvent e1, @NonNull MotionEvent e2, float distanceX, float distanceY) {
        // Uses the total offset from the gesture's start, not distanceX, and treats a null start
        // event as x = 0. With a slop of 8, starting at x 100, reaching 105 reports nothing, while
        // 120 reports 20.
        float horizontal = e2.getX() - (e1 == null ? 0 : e1.getX());

        // 捕抓水平滑动事件
        if (Math.abs(horizontal) > touchSlop) {
            // 横向手势
            if (playerListener != null) {
                playerListener.onScrollX((int) horizontal);
            }
        }
        // Returning true consumes every scroll, including ones below the slop.
        return true;
    }


    @Override
    public boolean onSingleTapConfirmed(@NonNull MotionEvent e) {
        if (playerListener != null) {
            playerListener.onSingleTapConfirmed();
        }
        return super.onSingleTapUp(e);
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public interface PlayerListener {

        void onScrollX(int deltaX);

        void onSingleTapConfirmed();

    }

}
