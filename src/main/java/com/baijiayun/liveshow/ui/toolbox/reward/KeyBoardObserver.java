/*
 * Detects the soft keyboard opening and closing through a zero-width, full-height PopupWindow in
 * adjust-resize mode, whose window shrinks when the keyboard appears. observe creates the popup
 * and hangs a global-layout listener on its content view. The listener compares the visible
 * frame's bottom against the largest bottom seen so far and reports changes to a KeyboardListener.
 * release dismisses the popup and removes the listener; both steps are skipped if observe never
 * ran.
 */
package com.baijiayun.liveshow.ui.toolbox.reward;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 通过PopupWindow监听软键盘弹起与收起：
 * 可见区域底部相对初始位置上移超过状态栏高度，视为键盘弹起，回调高度差
 * 否则视为键盘收起
 */
public class KeyBoardObserver {
    /**
     * Last reported keyboard height; it starts at 0 and decides whether a new measurement is
     * passed on.
     */
    private int lastKeyboardHeight;
    /**
     * Largest visible-frame bottom seen, taken as the bottom with the keyboard hidden; it starts
     * at 0, so the first layout sets it.
     */
    private int lastBottom;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private View contentView;
    private PopupWindow popupWindow; // 使用PopupWindow来监控软件盘状态

    public interface KeyboardListener {
        void onOpened(int keyboardHeight);

        void onClosed();
    }

    private int getStatusBarHeight(Context context) {
        int result = 0;
        // Yields 0 when the platform dimen is absent, in which case any positive height difference
        // counts as an open keyboard.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private ViewTreeObserver.OnGlobalLayoutListener getListener(final View view, KeyboardListener listener) {
        return () -> {
            Rect rect = new Rect();
            contentView.getWindowVisibleDisplayFrame(rect);
            int bottom = rect.bottom;

            if (bottom > lastBottom) {
                lastBottom = bottom; // 键盘收起时，记录待输入键盘显示的初始底部距离
            }
            // Example: with a largest bottom of 2000 and a current bottom of 1200, the height is
            // 800; if that exceeds the status bar height, onOpened(800) fires, and a later bottom
            // of 2000 gives 0 and onClosed.
            int keyboardHeight = lastBottom - bottom;
            // 高度差超过状态栏高度视为键盘弹起
            boolean isShowing = keyboardHeight > getStatusBarHeight(view.getContext());
            // Passes on only a height that differs from the last one, and ignores a height exactly
            // double the previous non-zero one, so 800 followed by 1600 reports nothing.
            if (lastKeyboardHeight == 0 || lastKeyboardHeight * 2 != keyboardHeight) {
                if (lastKeyboardHeight != keyboardHeight) {
                    lastKeyboardHeight = keyboardHeight;
                    if (isShowing) {
                        listener.onOpened(keyboardHeight);
                    } else {
                        listener.onClosed();
                    }
                }
            }
        };
    }

    public void observe(final View view, KeyboardListener listener) {
        popupWindow = new PopupWindow();
        contentView = new View(view.getContext());
        popupWindow.setContentView(contentView);
        // Zero width keeps the popup out of sight, while MATCH_PARENT height lets its visible
        // frame follow the window as it resizes.
        popupWindow.setWidth(0);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        layoutListener = getListener(view, listener);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

        // Showing waits 300 ms and happens only when the view's context is an Activity that is not
        // finishing; otherwise no popup appears and the listener never fires.
        view.postDelayed(() -> {
            if (view.getContext() instanceof Activity) {
                Activity activity = (Activity) view.getContext();
                if (!activity.isFinishing()) {
                    popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
                }
            }
        }, 300);
    }

    public void release() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        if (contentView != null && layoutListener != null) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }
}
