package org.jaltavia.sdk.adapter;

import android.content.Context;
import android.widget.FrameLayout;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;

/**
 * The video view the app places in its layout: a FrameLayout that holds the engine's canvas (its
 * renderer view) once the engine has set one up.
 */
public class BRTCAdaptCanvas extends BRTCVideoView {
    private BRTCVideoView canvas;

    public BRTCAdaptCanvas(Context context) {
        super(context);
    }

    @Override
    public void init() {
        // The base constructor reaches init before this class's fields are set, so init touches
        // only the base view field and getContext.
        if (view == null) {
            view = new FrameLayout(getContext());
        }
    }

    public BRTCVideoView getCanvas() {
        return canvas;
    }

    public void setCanvas(BRTCVideoView canvas) {
        this.canvas = canvas;
    }

    @Override
    public void setMirror(boolean horizontalMirror, boolean verticalMirror) {
        // Kept on this view as well as forwarded, so getRenderMode answers even while no canvas is
        // set.
        super.setMirror(horizontalMirror, verticalMirror);
        if (canvas != null) {
            canvas.setMirror(horizontalMirror, verticalMirror);
        }
    }

    @Override
    public void setRenderMode(BRTCDef.BRTCVideoFillMode fillMode) {
        // Forwarded only if a canvas is already present.
        super.setRenderMode(fillMode);
        if (canvas != null) {
            canvas.setRenderMode(fillMode);
        }
    }

    public void setEnableVideoColored(boolean a0) {}
}
