package org.jaltavia.sdk.adapter;

import org.jaltavia.sdk.BRTCDef;

/** The render settings a video view applies to what it shows. */
public interface BRTCRenderConfig {
    /**
     * Horizontal and vertical mirroring are set together and are independent of each other.
     */
    void setMirror(boolean horizontalMirror, boolean verticalMirror);

    void setRenderMode(BRTCDef.BRTCVideoFillMode fillMode);

    void setRenderRotation(int rotation);

    void videoColoredEnableUpdate();

    void setZOrderMediaOverlay(boolean isMediaOverlay);
}
