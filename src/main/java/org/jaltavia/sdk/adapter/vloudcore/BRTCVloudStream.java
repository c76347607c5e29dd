/*
 * Holds the state of one user's stream and the views that render it. A BRTCStream keeps the ids,
 * the availability, mute and volume flags, while the class tracks the current VloudStream and a
 * list of canvases. Each canvas view is cast to VideoSink and attached to the VloudStream. If no
 * stream is set yet the attach just returns false, the canvas stays in the list, and
 * setVloudStream attaches all canvases plus the extra first-render sink later. Render mode and
 * mirror settings are cached and pushed to every listed canvas when they change, and to each new
 * canvas when it is added.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import com.baijiayun.ContextUtils;
import com.baijiayun.VideoSink;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.video.VideoFrameSaver;

class BRTCVloudStream {
    private static final String TAG = "BRTCVloudStream";

    /**
     * Insertion-ordered, and addRenderCanvas keeps it free of duplicates by identity;
     * setCanvasList appends without that check.
     */
    private final List<BRTCVideoView> canvasList = new ArrayList<>();
    private VloudStream vloudStream;
    /**
     * Together with isFrontCamera this decides the per-axis mirror flags; isFrontCamera matters
     * only for FRONT_HORIZONTAL_REAR_NONE.
     */
    private InternalConstant.BRTC_VIDEO_MIRROR_MODE mirrorMode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;
    private boolean isFrontCamera;
    private BRTCDef.BRTCVideoStreamType streamType;
    private BRTCDef.BRTCVideoFillMode renderMode;
    private InternalConstant.BRTCStreamState streamState = InternalConstant.BRTCStreamState.INITED;
    private final BRTCStream brtcStream;
    private boolean isSendPublish;
    private boolean isSendSubscribe;
    private VideoFrameSaver frameSaver;

    /**
     * An extra sink attached next to the canvases; setVloudStream re-attaches it whenever a new
     * stream is set.
     */
    private VideoSink firstRenderVideoSink;

    public BRTCVloudStream(String userId, String streamId) {
        brtcStream = new BRTCStream(userId, streamId);
        renderMode = BRTCDef.BRTCVideoFillMode.BRTCVideoFillMode_Fit;
        streamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
        LogUtil.i(TAG, "Ctor, uid=" + userId + ", streamId=" + streamId);
    }

    /**
     * Returns false when no stream is set or addRender throws IllegalStateException; callers keep
     * the canvas anyway, so the attach can happen later in setVloudStream.
     */
    private boolean checkAndAddVideoSink(VideoSink videoSink) {
        try {
            if (vloudStream != null) {
                vloudStream.addRender(videoSink);
                return true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same rules as checkAndAddVideoSink: false with no stream or on IllegalStateException, and
     * the error is only printed.
     */
    private boolean checkAndRemoveVideoSink(VideoSink videoSink) {
        try {
            if (vloudStream != null) {
                vloudStream.removeRender(videoSink);
                return true;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the list size in every path. Example: with 2 canvases, re-adding a listed one
     * returns 2 unchanged, a valid new one returns 3, and a null view or wrong type returns 2.
     */
    public int addRenderCanvas(BRTCVideoView canvas) {
        int count;
        if (findCanvas(canvas) != null) {
            LogUtil.w(TAG, "Does not need to add this canvas since it exist in the list");
            return canvasList.size();
        }
        // Only BRTCVloudCanvas instances with a view are accepted, since the view is cast to
        // VideoSink below.
        if (canvas instanceof BRTCVloudCanvas && canvas.getView() != null) {
            if (canvas.getRenderMode() != this.renderMode) {
                canvas.setRenderMode(this.renderMode);
            }
            // X is mirrored for HORIZONTAL, HORIZONTAL_VERTICAL, or FRONT_HORIZONTAL_REAR_NONE
            // with the front camera, and Y for VERTICAL or HORIZONTAL_VERTICAL;
            // FRONT_HORIZONTAL_REAR_NONE with the rear camera gives (false, false).
            canvas.setMirror(mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL || mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL_VERTICAL || (mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.FRONT_HORIZONTAL_REAR_NONE && isFrontCamera), mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.VERTICAL || mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL_VERTICAL);
            checkAndAddVideoSink((VideoSink) canvas.getView());
            // The canvas is listed even when the sink could not be attached yet.
            canvasList.add(canvas);
            count = canvasList.size();
        } else {
            LogUtil.e(TAG, "Cannot add due to invalid canvas object (null or wrong type)");
            count = canvasList.size();
        }
        return count;
    }

    /**
     * Detaches and clears every canvas and drops the first-render sink, but leaves frameSaver
     * attached.
     */
    public void clearAllCanvas() {
        LogUtil.i(TAG, "Clear all canvas(" + canvasList.size() + ") for stream " + this.getStreamId());
        for (BRTCVideoView canvas : canvasList) {
            if (canvas != null) {
                checkAndRemoveVideoSink((VideoSink) canvas.getView());
                if (canvas instanceof BRTCVloudCanvas) {
                    ((BRTCVloudCanvas) canvas).clearAllViews();
                }

            }
        }
        canvasList.clear();

        if (firstRenderVideoSink != null) {
            checkAndRemoveVideoSink(firstRenderVideoSink);
            firstRenderVideoSink = null;
        }
    }

    /**
     * The first call creates a saver in the app's external files directory under the user id and
     * attaches it once; later calls only restart saving.
     */
    public void dumpVideoFrame() {
        if (frameSaver == null) {
            String pictureDirPath = ContextUtils.getApplicationContext().getExternalFilesDir(null).getAbsolutePath();
            frameSaver = new VideoFrameSaver(pictureDirPath, this.getUserId());
            checkAndAddVideoSink(frameSaver);
        }
        frameSaver.startSave();
    }

    /**
     * Matches by reference, not equals, so an equal but distinct view counts as absent.
     */
    public BRTCVideoView findCanvas(BRTCVideoView canvas) {
        for (BRTCVideoView c : canvasList) {
            if (canvas == c) {
                return c;
            }
        }
        return null;
    }

    public BRTCStream getBRTCStream() {
        return brtcStream;
    }

    /**
     * Returns the live list; changes made through it skip sink attach and detach.
     */
    public List<BRTCVideoView> getCanvasList() {
        return canvasList;
    }

    public InternalConstant.BRTC_VIDEO_MIRROR_MODE getMirrorMode() {
        return mirrorMode;
    }

    public String getStreamId() {
        return brtcStream.getStreamId();
    }

    public InternalConstant.BRTCStreamState getStreamState() {
        return streamState;
    }

    public BRTCDef.BRTCVideoStreamType getStreamType() {
        return streamType;
    }

    public String getUserId() {
        return brtcStream.getUserId();
    }

    public VloudStream getVloudStream() {
        return vloudStream;
    }

    public int getVolume() {
        return brtcStream.getVolume();
    }

    public boolean hasAudio() {
        return brtcStream.isHasAudio();
    }

    public boolean hasVideo() {
        return brtcStream.isHasVideo();
    }

    public boolean isConnect() {
        return streamState == InternalConstant.BRTCStreamState.CONNECTED;
    }

    public boolean isMainStream() {
        // Big and Small both count as the main stream; Sub is the only sub stream.
        return streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig || streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall;
    }

    public boolean isMutedAudio() {
        return brtcStream.isMuteAudio();
    }

    public boolean isMutedVideo() {
        return brtcStream.isMuteVideo();
    }

    public boolean isSendPublish() {
        return isSendPublish;
    }

    public boolean isSendSubscribe() {
        return isSendSubscribe;
    }

    public boolean isSubStream() {
        return streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;
    }

    /**
     * The listener is called only when the flag actually changes, so repeated reports of the same
     * value stay silent.
     */
    public void onUserAudioAvailable(String userID, boolean available, BRTCListener listener) {
        if (brtcStream.isAudioAvailable() != available) {
            brtcStream.setAudioAvailable(available);
            listener.onUserAudioAvailable(userID, available);
        }
    }

    /**
     * Uses the same video-available flag of BRTCStream as onUserVideoAvailable, so each call also
     * changes what the other compares against.
     */
    public void onUserSubStreamAvailable(String userID, boolean available, BRTCListener listener) {
        if (brtcStream.isVideoAvailable() != available) {
            brtcStream.setVideoAvailable(available);
            listener.onUserSubStreamAvailable(userID, available);
        }
    }

    public void onUserVideoAvailable(String userID, boolean available, BRTCListener listener) {
        if (brtcStream.isVideoAvailable() != available) {
            brtcStream.setVideoAvailable(available);
            listener.onUserVideoAvailable(userID, available);
        }
    }

    /**
     * A null or unlisted canvas leaves the list unchanged; the result is always the remaining
     * count.
     */
    public int removeRenderCanvas(BRTCVideoView canvas) {
        if (canvas != null && findCanvas(canvas) != null) {
            checkAndRemoveVideoSink((VideoSink) canvas.getView());
            if (canvas instanceof BRTCVloudCanvas) {
                ((BRTCVloudCanvas) canvas).clearAllViews();
            }
            canvasList.remove(canvas);
        }
        return canvasList.size();
    }

    /**
     * Adds the canvas, then swaps in videoSink as the first-render sink; passing null removes any
     * current one.
     */
    public void renderCanvas(BRTCVideoView canvas, VideoSink videoSink) {
        try {
            addRenderCanvas(canvas);
            setFirstRenderCallback(videoSink);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    /**
     * Appends without deduplication or sink attach; the views are attached only by a later
     * setVloudStream with a new stream.
     */
    public void setCanvasList(List<BRTCVideoView> list) {
        canvasList.addAll(list);
    }

    /**
     * Passing the current sink does nothing. Any other value detaches the old sink and also drops
     * frameSaver, so frame dumping stops and the next dumpVideoFrame builds a new saver.
     */
    public void setFirstRenderCallback(VideoSink firstRenderCallback) {
        if (this.firstRenderVideoSink != firstRenderCallback) {
            if (this.firstRenderVideoSink != null) {
                checkAndRemoveVideoSink(this.firstRenderVideoSink);
                this.firstRenderVideoSink = null;
            }
            if (frameSaver != null) {
                checkAndRemoveVideoSink(frameSaver);
                frameSaver = null;
            }
            if (firstRenderCallback != null) {
                this.firstRenderVideoSink = firstRenderCallback;
                checkAndAddVideoSink(this.firstRenderVideoSink);
            }
        }
    }

    public void setHasAudio(boolean hasAudio) {
        brtcStream.setHasAudio(hasAudio);
    }

    public void setHasVideo(boolean hasVideo) {
        brtcStream.setHasVideo(hasVideo);
    }

    /**
     * arg1 is a bit set: FRONT_CAMERA_FLAG marks the front camera and FORCE_UPDATE_FLAG re-applies
     * an unchanged mode. isFrontCamera is stored even when nothing is pushed.
     */
    public void setMirrorMode(InternalConstant.BRTC_VIDEO_MIRROR_MODE videoMirrorType, int arg1) {
        boolean isFrontCamera = (arg1 & InternalConstant.FRONT_CAMERA_FLAG) == InternalConstant.FRONT_CAMERA_FLAG;
        boolean forceUpdate = (arg1 & InternalConstant.FORCE_UPDATE_FLAG) == InternalConstant.FORCE_UPDATE_FLAG;

        this.isFrontCamera = isFrontCamera;

        if (videoMirrorType != this.mirrorMode || forceUpdate) {
            LogUtil.i(TAG, "Update video view mirror mode from " + mirrorMode + " to " + videoMirrorType);
            mirrorMode = videoMirrorType;
            // Same rule as in addRenderCanvas, so listed and newly added canvases get matching
            // flags.
            boolean mirrorX = mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL || mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL_VERTICAL || (mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.FRONT_HORIZONTAL_REAR_NONE && isFrontCamera);
            boolean mirrorY = mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.VERTICAL || mirrorMode == InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL_VERTICAL;
            for (BRTCVideoView canvas : canvasList) {
                if (canvas != null) {
                    canvas.setMirror(mirrorX, mirrorY);
                }
            }
        }
    }

    public void setMutedAudio(boolean mutedAudio) {
        brtcStream.setMuteAudio(mutedAudio);
    }

    public void setMutedVideo(boolean mutedVideo) {
        brtcStream.setMuteVideo(mutedVideo);
    }

    /**
     * Pushes only on a change; canvases added later receive the cached mode in addRenderCanvas.
     */
    public void setRenderMode(BRTCDef.BRTCVideoFillMode renderMode) {
        if (this.renderMode != renderMode) {
            this.renderMode = renderMode;
            for (BRTCVideoView canvas : canvasList) {
                canvas.setRenderMode(renderMode);
            }
        }
    }

    /**
     * Rotation is not cached and reaches only the canvases listed at the time of the call.
     */
    public void setRenderRotation(int rotation) {
        for (BRTCVideoView canvas : canvasList) {
            if (canvas != null) {
                canvas.setRenderRotation(rotation);
            }
        }
    }

    public void setSendPublish(boolean sendPublish) {
        isSendPublish = sendPublish;
    }

    public void setSendSubscribe(boolean sendSubscribe) {
        isSendSubscribe = sendSubscribe;
    }

    public void setStreamState(InternalConstant.BRTCStreamState streamState) {
        this.streamState = streamState;
    }

    public void setStreamType(BRTCDef.BRTCVideoStreamType streamType) {
        this.streamType = streamType;
    }

    /**
     * Setting the same stream does nothing. A non-null stream gets every listed canvas and the
     * first-render sink attached, while null detaches them from the current stream and then clears
     * it.
     */
    public void setVloudStream(VloudStream stream) {
        if (vloudStream != stream) {
            LogUtil.d(TAG, "vloudStream != stream stream:" + stream);
            if (stream != null) {
                vloudStream = stream;
                for (BRTCVideoView canvas : canvasList) {
                    LogUtil.d("RePubDebug", "canvas=" + canvas);
                    if (canvas != null) {
                        checkAndAddVideoSink((VideoSink) canvas.getView());
                    }
                }
                if (firstRenderVideoSink != null) {
                    checkAndAddVideoSink(firstRenderVideoSink);
                }
            } else {
                for (BRTCVideoView canvas : canvasList) {
                    if (canvas != null) {
                        checkAndRemoveVideoSink((VideoSink) canvas.getView());
                    }
                }
                if (firstRenderVideoSink != null) {
                    vloudStream.removeRender(firstRenderVideoSink);
                }
                vloudStream = null;
            }
        }
    }

    public void setVolume(int volume) {
        brtcStream.setVolume(volume);
    }
}
