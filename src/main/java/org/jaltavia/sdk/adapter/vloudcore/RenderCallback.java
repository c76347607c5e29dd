package org.jaltavia.sdk.adapter.vloudcore;

import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;

/** Told the size of the first frame drawn into a canvas. */
public interface RenderCallback {
    /**
     * canvas tells the receiver which view drew the frame of this size.
     */
    void onFrameSize(int width, int height, BRTCAdaptCanvas canvas);
}
