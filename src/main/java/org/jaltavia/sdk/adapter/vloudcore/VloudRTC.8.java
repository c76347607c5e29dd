package org.jaltavia.sdk.adapter.vloudcore;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.annotation.RequiresApi;

import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.Size;
import com.baijiayun.ThreadUtils;
import com.baijiayun.VideoCapturer;
import com.baijiayun.utils.LogUtil;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.utils.HandlerManager;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudBeautyManager;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamManager;
import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;
import org.jaltavia.webrtc.sdk.util.Utils;

public class VloudRTC extends ABRTC {
    private VloudClient client;
    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private boolean isCameraPublish;
    private CameraCaptureWrapper cameraCaptureWrapper;
    private HandlerThread statisticsThread;
    private Handler statisticsHandler;
    private final Runnable statisticsProcess;
    private boolean isFrontCamera;
    private boolean isSpeakerOn;
    private BRTCVideoView cameraView;
    private LocalStreamWrapper localStreams;
    private BRTCDef.BRTCRoleType roleType = BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    private boolean isPublished;
    private boolean enableAudioVolume;
    private int audioVolumeIntervalMs;
    private boolean isAudioAllMute;
    private BRTCScreenCapture screenCapture;
    private DisplayOrientationDetector orientationEventListener;
    private VloudStream.EncMirrorMode videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;


    /**
     * Runs only on the Java work thread. Publishing uses the big stream only. Unpublishing keeps
     * the local stream for an anchor so it can be published again, but releases it for any other
     * role.
     */
    private void togglePublishStream(boolean bPublish) {
        checkIsOnJavaWorkThread();
        if (localStreams == null) {
            LogUtil.e("BRTC-Impl", "Failed to togglePublishStream because localStreams object is null.");
            return;
        }
        try {
            VloudStream baseVloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            if (null == baseVloudStream) {
                LogUtil.d("BRTC-Impl", "Failed to togglePublishStream because base vloud stream object is null.");
                return;
            }
            if (bPublish) {
                LogUtil.i("BRTC-Impl", "Publish stream");
                // The stream is added to the client before publish, and the encoder mirror mode is
                // applied after publish so the stored videoEncodeMirrorMode takes effect on the
                // published stream.
                client.addStream(baseVloudStream);
                baseVloudStream.publish();
                baseVloudStream.setVideoEncoderMirror(videoEncodeMirrorMode);
                baseVloudStream.startReportStatus();
                isPublished = true;
            } else {
                LogUtil.i("BRTC-Impl", "Unpublish stream");
                // Cleared on every unpublish, whichever role branch runs.
                isCameraPublish = false;
                if (roleType == BRTCDef.BRTCRoleType.BRTCRoleAnchor) {
                    baseVloudStream.stopGetAudioLevel();
                    baseVloudStream.unregisterObserver();
                    baseVloudStream.unPublish(false);
                    client.removeStream(baseVloudStream);
                    isPublished = false;
                } else {
                    releaseLocalStream(true, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }


//region Screen capture
    private HandlerThread screenShareThread;
//screen capture
    private ScreenCapturerAndroid screenCapturerAndroid;
//endregion Screen capture
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void unInitScreenCapturer() {
        if (screenShareThread != null) {
            screenShareThread.quitSafely();
            try {
                screenShareThread.join(2000);
            } catch (InterruptedException e) {
                // Restores the interrupt flag on the calling thread so callers can still see the
                // interruption after the bounded wait is abandoned.
                e.printStackTrace();
                screenShareThread.interrupt();
                Thread.currentThread().interrupt();
            }
            screenShareThread = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void unInitStatisticsReporter() {
        // The statistics thread is shut down on the work thread so it cannot race with statistics
        // tasks posted there; from any other thread the shutdown is posted instead of run inline.
        if (Thread.currentThread() == handlerThread) {
            unInitStatisticsReporterInternal();
        } else {
            postTask(() -> unInitStatisticsReporterInternal());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void unInitStatisticsReporterInternal() {
        if (statisticsThread != null) {
            statisticsThread.quitSafely();
            try {
                // Waits at most 4 seconds for the thread to end; the fields are cleared even if it
                // is still running.
                statisticsThread.join(4000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                statisticsThread.interrupt();
                Thread.currentThread().interrupt();
            }
            statisticsThread = null;
            statisticsHandler = null;
        }
    }

    private void unsubscribe(BRTCVloudStream brtcVloudStream) {
        checkIsOnJavaWorkThread();
        // The send-subscribe flag is cleared even when no VloudStream exists, so the stream is not
        // treated as subscribed afterwards.
        brtcVloudStream.setSendSubscribe(false);
        VloudStream vloudStream = brtcVloudStream.getVloudStream();
        if (vloudStream != null) {
            LogUtil.i("BRTC-Impl", "Call native unsubscribe " + vloudStream.getUserId() + ", " + vloudStream.getStreamId());
            // Video is toggled off and status and audio level reporting stopped before the native
            // unsubscribe, so no callbacks arrive for a stream that is going away.
            vloudStream.toggleVideoStream(1);
            vloudStream.stopReportStatus();
            vloudStream.stopGetAudioLevel();
            vloudStream.unSubscribe();
        } else {
            LogUtil.w("BRTC-Impl", "Want to unsubscribe [" + brtcVloudStream.getStreamId() + "] but VloudStream is null");
        }
    }


    /**
     * The camera may not support the requested size, so the closest size it reports is used as the
     * capture format, at the configured frame rate. Does nothing unless the wrapper and a
     * resolution are set.
     */
    private void updateClosestSupportedCameraCaptureResolution(VideoCapturer videoCapturer) {
        if (cameraCaptureWrapper != null && videoConfig != null && videoConfig.resolution != null) {
            Size size = cameraCaptureWrapper.getClosestSizeByResolution(videoConfig.resolution.width, videoConfig.resolution.height);
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-Impl", "Update closest camera capture resolution, request(" + videoConfig.resolution.width + "x" + videoConfig.resolution.height + "), closest(" + size.width + "x" + size.height + ")");
            videoCapturer.setCaptureFormat(new VloudVideoCaptureFormat(size.width, size.height, videoConfig.frameRate));
        }
    }

    /**
     * Rewrites videoConfig.resolution in place to sizes divisible by alignment while keeping close
     * to the requested aspect ratio. alignment must be positive and the requested height and width
     * nonzero, or the divisions fail.
     */
    private void updateUpperAlignmentResolution(int alignment) {
        if (videoConfig != null) {
            if (videoConfig.resolution != null) {
                int oWidth = videoConfig.resolution.width;
                int oHeight = videoConfig.resolution.height;
                // Round each side up to the next multiple of alignment, e.g. 640x360 with
                // alignment 16 gives 640x368.
                int targetWidth = (oWidth + (alignment - 1)) / alignment * alignment;
                int targetHeight = (oHeight + (alignment - 1)) / alignment * alignment;
                // Rounding both sides separately skews the aspect ratio; recompute the side that
                // drifted from the other, rounding to the nearest multiple. For 640x360 at 16,
                // 640/368 is below 640/360, so width becomes round(368*640/360/16)*16 = 656,
                // giving 656x368.
                if ((1.0 * targetWidth / targetHeight) < (1.0 * oWidth / oHeight)) {
                    targetWidth = (int) (1.0 * targetHeight * oWidth / oHeight / alignment + 0.5) * alignment;
                } else if ((1.0 * targetWidth / targetHeight) > (1.0 * oWidth / oHeight)) {
                    targetHeight = (int) (1.0 * targetWidth * oHeight / oWidth / alignment + 0.5) * alignment;
                }
                videoConfig.resolution.width = targetWidth;
                videoConfig.resolution.height = targetHeight;
                LogUtil.d("updateUpperAlignmentResolution", "targetWidth: " + targetWidth
                        + " targetHeight: " + targetHeight);
            }
        }
    }


    @Override
    public void addLocalPreview(BRTCVideoView videoView) {
        if (!checkVideoViewType(videoView)) {
           return;
        }
        // The view is stored and bound on the main thread; without a main handler the call has no
        // effect.
        if (null == this.mainHandler) {
            return;
        }
        this.cameraView = videoView;
        this.mainHandler.post(() -> _lambda$addLocalPreview$15(videoView));
    }

    @Override
    public void addRemoteView(String userId, int streamType, BRTCVideoView videoView) {
        if (!checkVideoViewType(videoView)) {
            return;
        }
        if (null == this.mainHandler) {
            return;
        }
        this.mainHandler.post(() -> _lambda$addRemoteView$26(videoView, userId, streamType));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void destroy() {
        LogUtil.i("BRTC-Impl", "VloudRTC destroy, handler: " + handler + ", handlerThread:" + handlerThread);
        unInitStatisticsReporter();
        if (screenCapture != null) {
            screenCapture.hideFloatingWindow();
            screenCapture.setHandler(null);
        }

        // The API task thread is given up to 2 seconds to drain before teardown goes on.
        HandlerManager.instance().getApiTaskThread().quitSafely();
        try {
            HandlerManager.instance().getApiTaskThread().join(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }

        Runnable finalTask = new Runnable() {
            @Override
            public void run() {
                clearBRTCVloudStream();
                enableAudioVolume = false;
                if (orientationEventListener != null) {
                    orientationEventListener.setListener(null);
                    orientationEventListener = null;
                }
                if (cameraCaptureWrapper != null) {
                    cameraCaptureWrapper.dispose();
                    cameraCaptureWrapper = null;
                }
                clearRemoteUserMap();
                VloudStreamManager.getInstance().clear();
                Utils.getActivityLifecycle().removeOnAppStatusChangedListener(VloudRTC.class);
                unInitScreenCapturer();
                VloudClient.uninitGlobals();
            }
        };
        if (handlerThread != null && handlerThread.isAlive() && handler != null) {
            Handler localHandler = handler;
            // Pending statistics ticks are dropped so none run after cleanup.
            localHandler.removeCallbacks(statisticsProcess);
            localHandler.post(finalTask);
        } else {
            LogUtil.d("BRTC-Impl", "handlerThread is not alive");
            // No live work thread: clean up on the calling thread
            finalTask.run();
        }
        // The base class is destroyed last, after cleanup has been queued or run.
        super.destroy();
    }

    @Override
    public void enableAudioVolumeEvaluation(int intervalMs) {
        // Any interval of zero or less turns evaluation off; enabled intervals are clamped to at
        // least 100 ms, so 50 becomes 100.
        enableAudioVolume = intervalMs > 0;
        audioVolumeIntervalMs = Math.max(100, intervalMs);
    }

    public void enableAutoRequestAudioFocus(boolean enable) {
        VloudClient.enableAutoRequestAudioFocus(enable);
    }

    public int enableCameraAutoFocus(boolean enable) {
        if (cameraCaptureWrapper == null) {
            return 0;
        }
        return cameraCaptureWrapper.enableCameraAutoFocus(enable);
    }

    @Override
    public int enableEncSmallVideoStream(boolean enable, BRTCSendVideoConfig smallVideoConfig) {
        LogUtil.i("BRTC-Impl", "enableEncSmallVideoStream, enable:" + enable + ", config:" + smallVideoConfig);
        // Calls from other threads block until the work thread has run the task; -1 means no live
        // work thread.
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return -1;
        }
        return ThreadUtils.invokeAtFrontUninterruptibly(this.handler, () -> _lambda$enableEncSmallVideoStream$33(enable, smallVideoConfig));
    }

    @Override
    public boolean enableTorch(boolean enable) {
        if (cameraCaptureWrapper == null) {
            return false;
        }
        return cameraCaptureWrapper.enableTorch(enable);
    }

    public void enableVoiceEarMonitor(boolean enable) {
        if (client != null) {
            client.EnableVoiceEarMonitor(enable);
        }
    }

    @Override
    public int getAudioCaptureVolume() {
        // Reads through the work thread and blocks until it answers; returns 0 when there is no
        // live work thread.
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return 0;
        }
        return ThreadUtils.invokeAtFrontUninterruptibly(this.handler, () -> _lambda$getAudioCaptureVolume$41());
    }

    @Override
    public int getAudioPlayoutVolume() {
        int volume = VloudClient.getSpeakerVolume(isSpeakerOn);
        return volume;
    }

    public String[] getCameraNames() {
        if (cameraCaptureWrapper == null) {
            return new String[0];
        }
        return cameraCaptureWrapper.getCameraNames();
    }

    public List<CameraEnumerationAndroid.CaptureFormat> getCameraSupportFormats(String cameraName) {
        if (cameraCaptureWrapper == null) {
            return Collections.emptyList();
        }
        return cameraCaptureWrapper.getCameraSupportFormats(cameraName);
    }

    public float getCameraZoomMaxRatio() {
        if (cameraCaptureWrapper == null) {
            return 0;
        }
        return cameraCaptureWrapper.getCameraZoomMaxRatio();
    }

    @Override
    public BRTCDef.BRTCAudioRoute getCurrentAudioRoute() {
        int route = VloudClient.getCurrentAudioRoute();
        // Maps native route codes to SDK routes; any code not listed, including the speaker, is
        // reported as speakerphone.
        switch (route) {
            case 0:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeWiredHeadset;
            case 1:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece;
            case 5:
                return BRTCDef.BRTCAudioRoute.BRTCAudioModeBlueTooth;
            default:
                break;
        }
        return BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
    }


    public long getMusicCurrentPosInMS(int id) {
        if (null != client) {
            return client.GetMusicCurrentPosInMS(id);
        }
        return 0;
    }

    public long getMusicDurationInMS(String path) {
        if (null != client) {
            return client.GetMusicDurationInMS(path);
        }
        return 0;
    }

    public VloudBeautyManager getVloudBeautyManager() {
        return VloudClient.getVloudBeautyManager();
    }

    public boolean isCameraAutoFocusEnable() {
        if (cameraCaptureWrapper == null) {
            return false;
        }
        return cameraCaptureWrapper.isCameraAutoFocusEnable();
    }

    @Override
    public boolean isCameraTorchSupported() {
        if (cameraCaptureWrapper == null) {
            return false;
        }
        return cameraCaptureWrapper.isCameraTorchSupported();
    }

    @Override
    public boolean isCameraZoomSupported() {
        if (cameraCaptureWrapper == null) {
            return false;
        }
        return cameraCaptureWrapper.isCameraZoomSupported();
    }

    public boolean isFrontCamera() {
        // With no camera wrapper the camera counts as front-facing.
        CameraCaptureWrapper.CameraFacing cameraFacing = (cameraCaptureWrapper == null)
                ? CameraCaptureWrapper.CameraFacing.FRONT
                : cameraCaptureWrapper.getCameraFacing();
        return cameraFacing == CameraCaptureWrapper.CameraFacing.FRONT;
    }

    public boolean isScreenShare() {
        return screenCapturerAndroid != null;
    }

    @Override
    public void joinRoom(BRTCDef.BRTCParams brtcParams) {
        // The shared work thread and handler are taken from HandlerManager only on the first join;
        // later joins reuse the ones already set.
        if (handlerThread != null) {
            LogUtil.i("BRTC-Impl", "joinRoom, handlerThread = " + handlerThread + "-" + handlerThread.getThreadId());
        } else {
            handler = HandlerManager.instance().getVloudJava();
            handlerThread = HandlerManager.instance().getVloudJavaThread();
        }
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> _lambda$joinRoom$0(brtcParams));
    }

    @Override
    public void muteAllRemoteAudio(boolean isAudioAllMute) {
        LogUtil.i("BRTC-Impl", "muteAllRemoteAudio: " + isAudioAllMute);
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        this.handler.post(() -> _lambda$muteAllRemoteAudio$6(isAudioAllMute));
    }

    @Override
    public void muteAllRemoteVideoStreams(boolean isVideoAllMute) {
        LogUtil.i("BRTC-Impl", "muteAllRemoteVideoStreams: " + isVideoAllMute);
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        this.handler.post(() -> _lambda$muteAllRemoteVideoStreams$8(isVideoAllMute));
    }

    @Override
    public void muteLocalAudio(boolean mute) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute local audio: " + mute);
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        // The audience role may not unmute local audio; such requests are dropped silently, while
        // muting is still allowed.
        if ((roleType == BRTCDef.BRTCRoleType.BRTCRoleAudience && !mute)) {
            return;
        }
        this.handler.post(() -> _lambda$muteLocalAudio$3(mute));
    }

    @Override
    public void muteLocalVideo(boolean mute) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute local video: " + mute);
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }

        // As with audio, the audience role may not unmute local video.
        if ((roleType == BRTCDef.BRTCRoleType.BRTCRoleAudience && !mute)) {
            return;
        }
        this.handler.post(() -> _lambda$muteLocalVideo$4(mute));
    }

    @Override
    public void muteRemoteAudio(String userId, boolean mute) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute remote audio(" + userId + "): " + mute + ", " + isAudioAllMute);
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        this.handler.post(() -> _lambda$muteRemoteAudio$5(mute, userId));
    }

    public void pausePlayMusic(int id) {
        if (null != client && this.handler != null && handlerThread != null && handlerThread.isAlive()) {
            this.handler.post(() -> _lambda$pausePlayMusic$50(id));
        }
    }

    @Override
    public void pauseScreenCapture() {
        if (screenCapture != null && screenCapture.isEnabled()) {
            boolean pauseResult = screenCapture.pause();
            if (pauseResult) {
                getEventHandler().onScreenCapturePaused();
            } else {
                LogUtil.e("BRTC-Impl", "Failed pause resume screen capture");
            }
        }
    }

    @Override
    public void pullUsers(int count) {
        // A count of zero or less is rejected before any work is posted.
        if (count <= 0) {
            LogUtil.e("BRTC-Impl", "count is illegal! count: " + count);
            return;
        }
        LogUtil.i("BRTC-Impl", "pullUsers: count: " + count);
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        this.handler.post(() -> _lambda$pullUsers$44(count));
    }

    @Override
    public void queryUser(final String[] userIdList) {
        // An empty list is ignored. On the work thread the query runs at once; elsewhere it is
        // posted.
        if (userIdList.length <= 0) {
            return;
        }
        LogUtil.i("BRTC-Impl", "Call native queryUser, userId list: " + Arrays.toString(userIdList));
        if (Thread.currentThread() == handlerThread) {
            if (client != null) {
                client.queryUser(userIdList);
            }
        } else {
            if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
                return;
            }
            this.handler.post(() -> _lambda$queryUser$45(userIdList));
        }
    }

    @Override
    public void removeLocalPreview(BRTCVideoView videoView) {
        if (!checkVideoViewType(videoView)) {
            return;
        }
        // Needs both the main handler and a live work thread, unlike addLocalPreview, which needs
        // only the main handler.
        if (mainHandler == null || this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        mainHandler.post(() -> _lambda$removeLocalPreview$17(videoView));
    }
}
