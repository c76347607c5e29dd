/*
 * Serves as a VideoSink that acts only on the first frame it receives. It records the frame's
 * rotated size, then on the main thread logs the visible rect of the linked canvas's surface view
 * and warns when that rect is empty. It then reports the size to the RenderCallback and drops its
 * weak canvas reference.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Rect;
import android.view.View;

import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSink;
import com.baijiayun.utils.LogUtil;

import java.lang.ref.WeakReference;

import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.utils.HandlerManager;

/**
 * VideoSink implement; receives the first frame and reports its width and height
 */
public class FirstRenderListener implements VideoSink {
    private final RenderCallback callback;
    private WeakReference<BRTCAdaptCanvas> canvas;
    /**
     * Set on the first frame and never reset, so one instance reports exactly once.
     */
    private boolean isCalled;


    private static final String TAG = "FirstRenderListener";

    public FirstRenderListener(RenderCallback callBack, BRTCAdaptCanvas canvas) {
        this.callback = callBack;
        if(canvas != null) {
            this.canvas = new WeakReference<>(canvas);
        }
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if(!isCalled) {
            isCalled = true;
            // Rotated sizes account for frame rotation: a 1280x720 frame rotated by 90 reports
            // 720x1280.
            final int width = frame.getRotatedWidth();
            final int height = frame.getRotatedHeight();

            HandlerManager.instance().runTaskOnMainThread(() -> {
                if (canvas != null && canvas.get() != null) {
                    final BRTCVloudCanvas vloudCanvas = (BRTCVloudCanvas) canvas.get().getCanvas();
                    if (vloudCanvas != null) {
                        Rect rect = new Rect();
                        View surfaceView = vloudCanvas.getView();
                        surfaceView.getGlobalVisibleRect(rect);
                        LogUtil.i(TAG, vloudCanvas.getAttachedName() + " first frame decoded, surface view(" + surfaceView.hashCode() + ") visible rect: " + rect);
                        // An empty visible rect means the surface is off screen or zero-sized, so
                        // the first frame can render without being seen.
                        if (rect.isEmpty() || rect.width() == 0 || rect.height() == 0) {
                            LogUtil.w(TAG, "!!! Video frame may be looks black since visible rect is empty");
                        }
                    }
                }
                // The canvas passed is null when none was given or it has been collected.
                callback.onFrameSize(width, height, canvas != null ? canvas.get() : null);
                canvas = null;
            });
        }
    }

    @Override
    public boolean isPreview() {
        return false;
    }
}
