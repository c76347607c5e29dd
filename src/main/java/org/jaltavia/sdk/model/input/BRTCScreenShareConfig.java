package org.jaltavia.sdk.model.input;

import android.view.View;

/** Screen sharing settings: the floating view shown over other apps while sharing, if any. */
public class BRTCScreenShareConfig {
    /**
     * Null by default, which shows no floating view.
     */
    public View floatingView;
}
