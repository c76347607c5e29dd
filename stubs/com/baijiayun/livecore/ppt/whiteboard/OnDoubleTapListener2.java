// Stand-in for the live SDK's board double-tap callback (the SDK is not served by any registry);
// written from PadPPTView.
package com.baijiayun.livecore.ppt.whiteboard;

import com.baijiayun.livecore.ppt.whiteboard.shape.Shape;

public abstract class OnDoubleTapListener2 {
    /** A double tap on the page (not on a shape). */
    public void onDoubleTapConfirmed() {
    }

    /** A double tap on a shape. */
    public void onDoubleTapOnShape(Shape shape) {
    }
}
