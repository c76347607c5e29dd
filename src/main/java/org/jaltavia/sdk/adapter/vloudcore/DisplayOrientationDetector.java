package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.Surface;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.webrtc.sdk.util.Utils;

/**
 * Subclass of OrientationEventListener that detects the rotation angle of the device
 * and maps it to a BRTCVideoRotation.
 */
public class DisplayOrientationDetector extends OrientationEventListener {
    /**
     * Kept to 23 characters, the tag length limit on older Android versions.
     */
    private static final String TAG = "DisplayOrientationDetec";
    private OrientationListener listener;
    /**
     * A Surface.ROTATION_* constant, which is a different scale from the BRTCVideoRotation field.
     */
    private int currentDisplayRotation = Surface.ROTATION_0;
    private BRTCDef.BRTCVideoRotation brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
    private final Context context;


    public DisplayOrientationDetector(Context context) {
        super(context);
        this.context = context;
    }


    private int getDisplayRotation(){
        return Utils.getDisplayRotation(context);
    }


    /**
     * convert device angle to BRTCVideoRotation
     */
    private BRTCDef.BRTCVideoRotation toBRTCVideoRotation(int orientation){
        // Mapping of sensor degrees to rotation: 46 to 135 gives 270, 136 to 225 gives 180, 226 to
        // 315 gives 90, and 0 to 45 or above 315 gives 0. For example, 100 maps to 270.
        BRTCDef.BRTCVideoRotation brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
        if(orientation > 45 && orientation <=135) {
            // landscape reverse
            brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270;
        }
        else if(orientation > 135 && orientation <= 225){
            // portrait reverse
            brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180;
        }
        else if(orientation > 225 && orientation <= 315){
            // landscape
            brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90;
        }
        return brtcVideoRotation;
    }

    /**
     * Check whether the display rotation has changed and, if so, notify the listener
     * with the last known BRTCVideoRotation.
     */
    public void checkDisplayRotation(){
        int currentRotation = getDisplayRotation();
        // Check if the current rotation is the same as the last recorded rotation
        if(currentDisplayRotation != currentRotation) {
            Log.d(TAG, "-----Display rotation changed from " + currentDisplayRotation + " to " + currentRotation);
            currentDisplayRotation = currentRotation;
            if (listener != null) {
                listener.onOrientationUpdated(brtcVideoRotation);
            }
        }
    }

    /**
     * This method is called when the device's orientation changes
     * -1 is returned when the orientation of the device is unknown
     */
    @Override
    public void onOrientationChanged(int orientation) {
        // Only handle non-flat orientations
        if(orientation == ORIENTATION_UNKNOWN){
            return;
        }
        BRTCDef.BRTCVideoRotation currentRotation = toBRTCVideoRotation(orientation);
        if(brtcVideoRotation != currentRotation){
            // Syncing the display rotation here stops a later checkDisplayRotation from reporting
            // the same change a second time.
            currentDisplayRotation = getDisplayRotation();
            // Log rotation change data
            Log.d(TAG, "-----onOrientationChanged, orientation = "+orientation + ", BRTCVideoRotation changed from " + brtcVideoRotation + " to " + currentRotation + ", current display rotation: " + currentDisplayRotation);
            brtcVideoRotation = currentRotation;
            if (listener != null) {
                listener.onOrientationUpdated(currentRotation);
            }
        }
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }
}
