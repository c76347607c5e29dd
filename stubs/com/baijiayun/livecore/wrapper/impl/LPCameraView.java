// Stand-in for the live SDK's local camera preview view (the SDK and the device can't be had):
// a plain view that LPRecorder.startLocalPreview is handed; the RTC layer places its preview in it.
package com.baijiayun.livecore.wrapper.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class LPCameraView extends FrameLayout {
    public LPCameraView(Context context) {
        super(context);
    }

    public LPCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
