// Stand-in for the RTC layer's native media engine (can't be had): the view a stream's video is
// drawn in. No GL renderer can be had, so a frame is counted, not drawn; its size and the first
// frame are told to the renderer's events.
package org.jaltavia.webrtc.sdk;

import android.content.Context;
import android.view.SurfaceView;

import com.baijiayun.RendererCommon.RendererEvents;
import com.baijiayun.RendererCommon.ScalingType;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;

public class BRTCSurfaceViewRenderer extends SurfaceView implements VideoSink {
    private RendererEvents events;
    private String name;
    private boolean preview;
    private boolean mirror;
    private boolean mirrorVertically;
    private ScalingType scalingType = ScalingType.SCALE_ASPECT_FIT;
    private int framesRendered;

    public BRTCSurfaceViewRenderer(Context context) {
        super(context);
    }

    public void init(RendererEvents events, String name) {
        this.events = events;
        this.name = name;
    }

    public void release() {
        events = null;
        framesRendered = 0;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (events == null) return;
        if (framesRendered++ == 0) {
            events.onFirstFrameRendered();
            events.onFrameResolutionChanged(frame.getRotatedWidth(), frame.getRotatedHeight(), 0);
        }
    }

    @Override
    public boolean isPreview() {
        return preview;
    }

    public void setIsPreview(boolean preview) {
        this.preview = preview;
    }

    public int getFramesRendered() {
        return framesRendered;
    }

    public void clearImage() {
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setMirrorVertically(boolean mirrorVertically) {
        this.mirrorVertically = mirrorVertically;
    }

    public void setScalingType(ScalingType scalingType) {
        this.scalingType = scalingType;
    }
}
