// Stand-in for the RTC layer's native media engine (can't be had): written from the layer's calls.
package org.jaltavia.webrtc.sdk.util;

import android.content.Context;

public class Utils {
    /** Tells the listeners, by key, when the app goes to the background and back. */
    public static class ActivityLifecycle {
        private final java.util.Map<Object, OnAppStatusChangedListener> listeners = new java.util.HashMap<>();

        public void addOnAppStatusChangedListener(Object key, OnAppStatusChangedListener listener) {
            listeners.put(key, listener);
        }

        public void removeOnAppStatusChangedListener(Object key) {
            listeners.remove(key);
        }
    }

    private static final ActivityLifecycle ACTIVITY_LIFECYCLE = new ActivityLifecycle();

    public interface OnAppStatusChangedListener {
        void onBackground();
        void onForeground();
    }

    public static ActivityLifecycle getActivityLifecycle() { return ACTIVITY_LIFECYCLE; }
    public static int getDisplayRotation(Context a0) { return 0; }
    public static boolean isAutoRotateOn(Context a0) { return false; }
    public static void runOnUiThread(Runnable a0) {}
}
