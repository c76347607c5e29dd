package org.jaltavia.sdk.adapter;

import android.os.Handler;

import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.adapter.vloudcore.BRTCListenerProxy;

/**
 * The engine's events handed to the app's listener on the main thread (the proxy posts each one
 * there).
 */
public class MainThreadProxyEventHandler extends BRTCListenerProxy {
    public MainThreadProxyEventHandler(Handler mainHandler, BRTCListener listener) {
        // Every event goes to listener through BRTCListenerProxy's external listener.
        setExternalListener(listener);
    }
}
