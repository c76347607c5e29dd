// Stand-in for the vendor utility library's soft-keyboard helpers (not served by any registry);
// written from the app's callers.
package com.baijiayun.bjyutils.keyboard;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keyboard height is the decor view's height minus its visible frame's bottom, floored at 0. Each
 * window keeps one layout listener, held weakly. It reports only heights that differ from the
 * last, and registering again replaces it.
 */
public class KeyboardUtils {

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hears the soft keyboard show or hide. */
    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    private static final java.util.Map<android.view.Window, android.view.ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new java.util.WeakHashMap<>();

    /** The height the soft keyboard takes of the window's content now (0 when hidden). */
    private static int softInputHeight(android.view.Window window) {
        View decor = window.getDecorView();
        android.graphics.Rect visible = new android.graphics.Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        return Math.max(0, decor.getHeight() - visible.bottom);
    }

    public static boolean isSoftInputVisible(android.app.Activity activity) {
        return softInputHeight(activity.getWindow()) > 0;
    }

    public static void registerSoftInputChangedListener(android.view.Window window, OnSoftInputChangedListener listener) {
        unregisterSoftInputChangedListener(window);
        final int[] last = {softInputHeight(window)};
        android.view.ViewTreeObserver.OnGlobalLayoutListener layout = () -> {
            int height = softInputHeight(window);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        LISTENERS.put(window, layout);
        window.getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(layout);
    }

    public static void unregisterSoftInputChangedListener(android.view.Window window) {
        android.view.ViewTreeObserver.OnGlobalLayoutListener layout = LISTENERS.remove(window);
        if (layout != null) window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layout);
    }
}
