package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.BRTCDef;

/** Told the display rotation when it changes. */
public interface OrientationListener {
    /**
     * Receives a BRTCVideoRotation, the layer's rotation type, rather than a raw angle.
     */
    void onOrientationUpdated(BRTCDef.BRTCVideoRotation rotation);
}
