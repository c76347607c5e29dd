package org.jaltavia.sdk.adapter.vloudcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hears that the screen-capture helper activity was created: hands it the capture and asks the
 * user for the screen (the answer comes back in the activity's onActivityResult).
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {
    private final BRTCScreenCapture screenCapture;

    public ScreenBroadcastReceiver(BRTCScreenCapture screenCapture) {
        this.screenCapture = screenCapture;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BRTCScreenCapture.BRTCScreenCaptureActivity activity = BRTCScreenCapture.mScreenCaptureActivity;
        // Other actions are ignored, and so is a broadcast that arrives before the helper activity
        // exists.
        if (!BRTCScreenCapture.ASSISTANT_ACTIVITY_CREATED_INTENT.equals(intent.getAction()) || activity == null) {
            return;
        }
        // The capture is handed over before the request, so the result handler in the activity can
        // find it.
        activity.mScreenCapture = screenCapture;
        activity.startActivityForResult(screenCapture.mMediaProjectManager.createScreenCaptureIntent(),
                BRTCScreenCapture.MEDIA_PROJECTION_REQUEST_CODE);
    }
}
