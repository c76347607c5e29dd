/*
 * The abstract base every engine adapter extends. The constructor copies the room and user values
 * out of the internal params and starts a named work thread with a handler on it. It also offers
 * role checks, thread assertions and a way to post to the main thread. Subclasses implement the
 * room, media, view and device calls, and destroy stops the work thread.
 */
package org.jaltavia.sdk.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.model.input.BRTCScreenShareConfig;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;

/** The base of the RTC layer's engine adapters: the calls each engine implements. */
public abstract class ABRTC {
    /**
     * Copied from params once, in the constructor.
     */
    protected final Context context;
    protected final BRTCInternalParams params;
    /** The adapter's work thread and its handler; the adapter drops them when it is torn down. */
    protected HandlerThread handlerThread;
    protected Handler handler;
    /**
     * Bound to the main looper whatever thread builds the adapter.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());
    protected final String proxyInfoReqUri;
    protected final int reportInterval;
    /**
     * Not final, unlike the other copied values, so a subclass can change the user and room after
     * construction.
     */
    protected String localUserId;
    protected String roomId;

    protected ABRTC(BRTCInternalParams params, String threadName) {
        this.params = params;
        this.context = params.context;
        this.proxyInfoReqUri = params.proxyInfoReqUri;
        this.reportInterval = params.reportInterval;
        this.localUserId = params.userId;
        this.roomId = params.roomId;
        // The thread starts at once, so every adapter owns a running thread from construction
        // until destroy.
        handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        // The handler takes the started thread's looper, so tasks posted to it run on that thread
        // in posting order.
        handler = new Handler(handlerThread.getLooper());
    }

    protected void checkIsOnJavaWorkThread() {
        // Also throws once handlerThread is null, not just when the caller is on another thread.
        if (handlerThread == null || Thread.currentThread() != handlerThread) {
            throw new IllegalStateException("Not on the RTC work thread");
        }
    }

    protected void checkIsOnMainThread() {
        // Compares loopers, so a thread with no looper at all fails the check too.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not on the main thread");
        }
    }

    /** Remote streams are received as they are published unless the room turned that off. */
    protected boolean isAutoRecvMode() {
        // Either flag is enough: with autoRecvAudio false and autoRecvVideo true the result is
        // still true.
        return params.autoRecvAudio || params.autoRecvVideo;
    }

    /** Only an anchor may send audio and video; an audience member only receives. */
    protected boolean hasAudioPurview() {
        // Reads params.role on every call, so a change to the role in params shows up here
        // straight away.
        return params.role == BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    }

    protected boolean hasVideoPurview() {
        return params.role == BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    }

    protected String getJoinCustomConfig(String authKey) {
        // Delegates entirely to ActionReportDataProvider.
        return ActionReportDataProvider.getJoinCustomConfig(authKey);
    }

    public abstract void muteRemoteVideoStream(String userId, boolean mute);
    public abstract void muteRemoteVideoStream(String userId, int streamType, boolean mute);
    public abstract void startLocalPreview(String preferredCameraId, BRTCVideoView videoView);
    public abstract void startLocalPreview(boolean frontCamera, BRTCVideoView videoView);
    public abstract void switchCamera();
    public abstract void startScreenCapture(int streamType, BRTCVideoView floatView, BRTCSendVideoConfig videoConfig, BRTCScreenShareConfig screenShareConfig);
    public abstract void addLocalPreview(BRTCVideoView videoView);
    public abstract void addRemoteView(String userId, int streamType, BRTCVideoView videoView);
    /** Stops the work thread. */
    public void destroy() {
        if (handlerThread != null) {
            // quitSafely lets messages that are already due run, then ends the loop; messages
            // posted after that are not run.
            handlerThread.quitSafely();
        }
    }

    public abstract void enableAudioVolumeEvaluation(int intervalMs);
    public abstract int enableEncSmallVideoStream(boolean enable, BRTCSendVideoConfig smallVideoConfig);
    public abstract boolean enableTorch(boolean enable);
    public abstract int getAudioCaptureVolume();
    public abstract int getAudioPlayoutVolume();
    public abstract BRTCDef.BRTCAudioRoute getCurrentAudioRoute();
    public abstract boolean isCameraTorchSupported();
    public abstract boolean isCameraZoomSupported();
    public abstract void joinRoom(BRTCDef.BRTCParams brtcParams);
    public abstract void muteAllRemoteAudio(boolean isAudioAllMute);
    public abstract void muteAllRemoteVideoStreams(boolean isVideoAllMute);
    public abstract void muteLocalAudio(boolean mute);
    public abstract void muteLocalVideo(boolean mute);
    public abstract void muteRemoteAudio(String userId, boolean mute);
    public abstract void pauseScreenCapture();
    public abstract void pullUsers(int count);
    public abstract void queryUser(String[] userIdList);
    public abstract void removeLocalPreview(BRTCVideoView videoView);
    public abstract void removeRemoteView(String clientId, int streamType, BRTCVideoView view);
    public abstract void renewToken(String token);
    public abstract void resumeScreenCapture();
    public abstract boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered);
    public abstract boolean sendSEIMsg(byte[] data, int repeatCount);
    public abstract void setAudioCaptureVolume(int volume);
    public abstract void setAudioEncoderConfiguration(BRTCSendAudioConfig audioConfig);
    public abstract void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener);
    public abstract void setAudioPlayoutVolume(int volume);
    public abstract void setAudioRoute(BRTCDef.BRTCAudioRoute route);
    public abstract void setExtraParameters(String params);
    public abstract void setGSensorMode(BRTCDef.BRTCGSensorMode mode);
    public abstract void setListener(BRTCListener listener);
    public abstract void setLocalRenderMode(BRTCDef.BRTCVideoFillMode mode);
    public abstract int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener);
    public abstract void setLocalViewMirror(InternalConstant.BRTC_VIDEO_MIRROR_MODE mirror);
    public abstract void setLocalViewRotation(int rotation);
    public abstract void setLogLevel(BRTCDef.BRTCLogLevel logLevel);
    public abstract void setLogPath(String path);
    public abstract void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam);
    public abstract void setRemoteAudioVolume(String userID, int volume);
    public abstract void setRemoteRenderMode(String userId, BRTCDef.BRTCVideoFillMode mode);
    public abstract int setRemoteVideoStreamType(String userID, int type);
    public abstract void setRemoteViewMirror(String userId, BRTCDef.BRTCVideoStreamType streamType, BRTCDef.BRTCVideoMirrorType mirrorType);
    public abstract void setRemoteViewRotation(String userId, int rotation);
    public abstract void setSystemVolumeType(BRTCDef.BRTCSystemVolumeType systemVolumeType);
    public abstract void setUserVideoSvcEnable(boolean isEnabled, BRTCDef.BRTCVideoStreamType type);
    public abstract void setVideoEncoderMirror(boolean mirror);
    public abstract void setVideoEncoderParam(BRTCSendVideoConfig videoConfig);
    public abstract void setVideoEncoderRotation(BRTCDef.BRTCVideoRotation videoEncoderRotation);
    public abstract void setVideoMuteImage(Bitmap bmp, int fps);
    public abstract void setWatermark(Bitmap bmp, int streamType, float x, float y, float width);
    public abstract void setZoom(int distanceId);
    public abstract void snapShotVideo(String userID, BRTCDef.BRTCVideoStreamType streamType, BRTCListener.BRTCSnapShotListener listener);
    public abstract void startLocalAudio(BRTCDef.BRTCAudioQuality quality);
    public abstract void startRemoteView(String userId, int viewType, BRTCVideoView canvas);
    public abstract void stopLocalAudio();
    public abstract void stopLocalPreview();
    public abstract void stopRemoteView(String userId, int viewType);
    public abstract void stopScreenCapture();
    public abstract void switchMultipleCamera(String cameraId);
    public abstract void switchRole(BRTCDef.BRTCRoleType role);
    public abstract void updateRemoteView(String userId, int type, BRTCVideoView canvas);
    public abstract void startScreenCapture(BRTCSendVideoConfig videoConfig, BRTCScreenShareConfig screenShareConfig);
    public abstract void leaveRoom();

    public void runTaskOnMainThread(Runnable runnable) {
        // Always posts, even when the caller is already on the main thread, so the task runs later
        // and not inside the caller.
        mainHandler.post(runnable);
    }
}
