/*
 * Bridges the capturer's IVideoFrameListener to an optional SDK video frame listener. Capturer
 * start and stop map to GL context created and destroyed, and the listener may replace each
 * processed frame. Without a listener, frames pass through untouched.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.VideoFrame;

import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoFrame;
import org.jaltavia.sdk.utils.VideoFrameConverter;
import org.jaltavia.webrtc.sdk.video.IVideoFrameListener;

public class BRTCVideoFrameListener implements IVideoFrameListener {

    private BRTCListener.BRTCVideoFrameListener brtcVideoFrameListener;

    @Override
    public void onCapturerStarted(boolean b) {
        // The boolean argument is ignored, so every start maps to the same event.
        if (brtcVideoFrameListener != null) {
            brtcVideoFrameListener.onGLContextCreated();
        }
    }

    @Override
    public void onCapturerStopped() {
        if (brtcVideoFrameListener != null) {
            brtcVideoFrameListener.onGLContextDestroy();
        }
    }

    @Override
    public VideoFrame onProcessVideoFrame(VideoFrame videoFrame) {
        if (brtcVideoFrameListener != null) {
            // Conversion can yield null, in which case the original frame is returned. Otherwise a
            // copy is made with the copy constructor. The listener gets the original as input and
            // the copy as the output to fill, so an untouched copy still reproduces the input.
            BRTCVideoFrame brtcVideoFrame = VideoFrameConverter.convertToBRTCVideoFrame(videoFrame);
            if (brtcVideoFrame != null) {
                BRTCVideoFrame brtcVideoFrameConsumeResult = new BRTCVideoFrame(brtcVideoFrame);
                brtcVideoFrameListener.onProcessVideoFrame(brtcVideoFrame, brtcVideoFrameConsumeResult);
                // A texture frame (buffer type 3) whose texture id was left unchanged gets texture type 1
                if (brtcVideoFrame.bufferType == 3
                        && brtcVideoFrame.texture.textureId == brtcVideoFrameConsumeResult.texture.textureId) {
                    brtcVideoFrameConsumeResult.texture.textureType = 1;
                }

                // If converting the output back yields null, the original frame is returned
                // instead.
                VideoFrame result = VideoFrameConverter.convertBRTCToVideoFrame(brtcVideoFrameConsumeResult);
                if (result != null) {
                    return result;
                }
            }
        }
        return videoFrame;
    }

    public void setListener(BRTCListener.BRTCVideoFrameListener listener) {
        this.brtcVideoFrameListener = listener;
    }
}
