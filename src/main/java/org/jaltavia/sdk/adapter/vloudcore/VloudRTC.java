package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import androidx.annotation.RequiresApi;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.Size;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.model.input.BRTCScreenShareConfig;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudClientObserver;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamObserver;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;

public class VloudRTC extends ABRTC {
    private static final String SDK_ERROR_REPORT_URL_ONLINE = "https://reports.example/sdkreport";
    private static final String SDK_ERROR_REPORT_URL_TEST = "https://test-reports.example/sdkreport";

    private static final String TRIAL_CONFIG_SEND_NACKDELAY = "WebRTC-SendNackDelayMs/10/";
    private static final String TRIAL_CONFIG_VIDEO_FLEXFEC = "WebRTC-FlexFEC-03/Enabled/";
    private static final String TRIAL_CONFIG_VIDEO_FLEXFEC_ADVERTISED = "WebRTC-FlexFEC-03-Advertised/Enabled/";
    private static final String TAG = "BRTC-Impl";
    private static final String NATIVE_TAG = "BRTC-native";
    private static final String NATIVE_TAG_STATS_REPORT = "BRTC-stats";
    private static final String CLIENT_OBSERVER_TAG = "BRTC-ClientObserver";
    private static final String STREAM_OBSERVER_TAG = "BRTC-StreamObserver";
    private static final String AUDIO_EVENT_SINK_TAG = "BRTC-AudioEvent";
    private static final String LOG_REPORT_TAG = "VloudRTC";
    private static final int AUDIO_LEVEL_INTERVAL_MS = 100;
    private static final int CAMERA_EXCEPTION_RETRY_COUNT = 15;
    private static final int CAMERA_EXCEPTION_RETRY_TIME_INTERVAL = 2000;
    private static final int STATISTICS_DELAY = 2000;
    private static List<String> AUDIO_AGC2_EXCEPTION_MODELS = new ArrayList<>(Arrays.asList("M2004J7AC"));
    private JoinConfig config;
    private VloudClient client;
    private boolean inRoom;
    private MainThreadProxyEventHandler eventHandler;
    private List<BRTCVideoView> oldCanvasList;

    private int roomType = BRTCInternalParams.BRTCRoomType.NORMAL.ordinal();
    private boolean silence = false;

    private final BRTCStatistics statistics;
    private BRTCStream oldBRTCStream;

    private long statisticsProcessTimestamp;
    private final Runnable statisticsProcess;
    private final Object statisticsLock = new Object();
    private Handler statisticsHandler;
    private HandlerThread statisticsThread;

    private LocalStreamWrapper localStreams;
    private BRTCScreenCapture screenCapture;
    private HandlerThread screenShareThread;
    private Handler screenShareHandler;
    private BRTCVideoView cameraView;
    private BRTCVideoView screenView;

    private final CameraCaptureWrapper.CameraDeviceEventListener cameraDeviceEventListener;
    private boolean isRoomErroring;

    private long roomEnterTime;
    private String comments;

    private boolean audioSetSmallStreamRatio;
    private int audioVolumeIntervalMs;
    private CameraCaptureWrapper cameraCaptureWrapper;
    private String cameraEnumType;
    private int cameraExceptionRecoveryRetryCount;
    private boolean cameraToTexture;
    private boolean enableAudioVolume;
    private boolean enableNativeLog;
    private boolean enableVideoColored;
    private boolean isAudioAllMute;
    private boolean isCameraPreview;
    private boolean isCameraPublish;
    private boolean isPaging;
    private boolean isPublished;
    private boolean isSetWatermarked;
    private boolean isSpeakerOn;
    private boolean isStartLocalAudio;
    private boolean isVideoAllMute;
    private boolean isVolumeSeted;
    private Bitmap mVideoBitmap;
    private DisplayOrientationDetector orientationEventListener;
    private boolean printStatsReport;
    private long reportVolumeTs;
    private ScreenCapturerAndroid screenCapturerAndroid;
    private BRTCSendVideoConfig smallVideoConfig;
    private boolean useLegacyAudioTrack;
    private final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();
    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private BRTCSendVideoConfig screenConfig = new BRTCSendVideoConfig();
    private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
    private BRTCSendVideoConfig.VideoCodec chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;
    private final BRTCVideoFrameListener videoFrameListener = new BRTCVideoFrameListener();
    private InternalConstant.BRTC_VIDEO_MIRROR_MODE mVideoRenderMirror = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;
    private BRTCDef.BRTCRoleType roleType = BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    private BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam = new BRTCDef.BRTCNetworkQosParam(BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceSmooth,
            1);
    private int local_stream_svc_enable_ = -1;
    private int local_screen_stream_svc_enable_ = -1;
    private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;
    private BRTCDef.BRTCVideoRotation videoEncoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
    private BRTCDef.BRTCGSensorMode gravitySensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;
    private VloudStream.EncMirrorMode videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
    private BRTCDef.BRTCVideoStreamType ScreenType;
    private boolean isFrontCamera;
    private String preferredCameraId;
    private BRTCDef.BRTCLogLevel nativeLogLevel;
    private int mVideoBitmapFps;
    private int configuredAudioAttribute;
    private BRTCDef.BRTCSystemVolumeType configuredSystemVolumeType;
    private ConcurrentHashMap<String, Integer> pendingSwitchStreamIndexList;
    private final BRTCAudioFrameListener audioFrameListener;
    private VloudClientObserver clientObserver;
    private VloudStreamObserver streamObserver;
    private final String[] nativeTagBlacklist;
    private final ConcurrentHashMap<String, Integer> uidToVolumeState;

    @RequiresApi(api = 18)
    private void leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON reason) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, LOG_REPORT_TAG, "leave room: " + reason);
        unInitStatisticsReporter();
        if (screenCapture != null) {
            screenCapture.hideFloatingWindow();
            // From Android Q the media service started for screen capture is stopped here,
            // mirroring startScreenCapture.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                context.stopService(new Intent(context, MediaService.class));
            }
        }
        // The exit work is queued on the worker thread before it is told to quit. quitSafely still
        // runs messages already queued, so the posted cleanup runs before the thread ends.
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$leaveRoom$1());
            if (handlerThread != null) {
                handlerThread.quitSafely();
                try {
                    // Wait a bounded time for the worker thread to finish its pending work
                    handlerThread.join(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag so callers up the stack can still see the
                    // interruption.
                    Thread.currentThread().interrupt();
                }
                // Clearing both references makes later posts in methods such as switchCamera skip
                // through their null checks instead of posting to a dead thread.
                handlerThread = null;
                handler = null;
            }
        }
    }

    private void reportError(int code) {
        reportError(code, "");
    }

    private void reportError(int code, String message) {
        getEventHandler().onError(code, message, null);
    }

    private void reportError(int code, String message, Bundle extraInfo) {
        getEventHandler().onError(code, message, extraInfo);
    }

    // Fits the small stream size to the aspect ratio of the main stream, without exceeding either size
    private Size updateSmallVideoResolution(Size bigSize, Size smallSize) {
        int width = bigSize.width;
        int height = bigSize.height;
        // bigSize.height must be nonzero. A zero height with a nonzero width gives an infinite
        // ratio, so the width branch is taken and the computed height is 0.
        double ratio = (double) width / height;
        if (ratio > 1.0) {
            int shortSide = Math.min(width, height);
            // The target width is never above smallSize.width, so targetWidth > smallWidth cannot
            // hold and the else branch always runs.
            int targetWidth = Math.min(smallSize.width, shortSide);
            int smallWidth = smallSize.width;
            if (targetWidth > smallWidth) {
                int targetHeight = Math.min((int) (targetWidth / ratio), Math.min(smallSize.height, bigSize.height));
                smallSize.setSize(filterOddValue(targetWidth), filterOddValue(targetHeight));
            } else {
                // The height is derived from the small width divided by the main ratio. It is not
                // capped by smallSize.height here.
                smallSize.setSize(filterOddValue(smallWidth), filterOddValue((int) (smallWidth / ratio)));
            }
        } else {
            // Portrait or square main stream: the small height is kept and the width follows the
            // ratio. Example: big 720x1280 and small 240x320 give ratio 0.5625, so the target
            // height is min(320, 720) = 320 and the width is min(180, 240, 720) = 180.
            int shortSide = Math.min(width, height);
            int targetHeight = Math.min(smallSize.height, shortSide);
            smallSize.setSize(filterOddValue(Math.min((int) (targetHeight * ratio), Math.min(smallSize.width, bigSize.width))),
                    filterOddValue(targetHeight));
        }
        return smallSize;
    }

    /**
     * Writes the fitted size back into smallVideoConfig.resolution, so that object is changed in
     * place. The config's own resolution is only read.
     */
    private void updateSmallVideoResolution(BRTCSendVideoConfig config) {
        Size size = updateSmallVideoResolution(new Size(config.resolution.width, config.resolution.height),
                new Size(smallVideoConfig.resolution.width, smallVideoConfig.resolution.height));
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, TAG,
                "Update small video resolution from " + smallVideoConfig.resolution + " to : " + size);
        BRTCSendVideoConfig.BRTCVideoResolution smallResolution = smallVideoConfig.resolution;
        smallResolution.width = size.width;
        smallResolution.height = size.height;
    }

    @Override
    public void muteRemoteVideoStream(String userId, boolean mute) {
        muteRemoteVideoStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal(), userId, mute, false);
    }

    @Override
    public void muteRemoteVideoStream(String userId, int streamType, boolean mute) {
        muteRemoteVideoStreamByType(streamType, userId, mute, false);
    }

    @Override
    public void startLocalPreview(String preferredCameraId, BRTCVideoView videoView) {
        LogUtil.i(TAG, "startLocalPreview with preferred camera id: " + preferredCameraId);
        // Throws if the stored preferredCameraId is null. After the boolean overload it is the
        // empty string, so any non-empty id counts as a change.
        boolean changed = this.preferredCameraId.compareToIgnoreCase(preferredCameraId) != 0;
        this.preferredCameraId = preferredCameraId;
        startLocalPreviewInternal(videoView);

        // The switch runs after the preview starts, so the new id is applied to a running camera.
        if (changed) {
            switchMultipleCamera(preferredCameraId);
        }
    }

    @Override
    public void startLocalPreview(boolean frontCamera, BRTCVideoView videoView) {
        // An empty id means "choose by facing" instead of by a specific camera.
        preferredCameraId = "";
        isFrontCamera = frontCamera;
        startLocalPreviewInternal(videoView);
    }

    @Override
    public void switchCamera() {
        // Camera work runs only on the live worker thread. After leaveRoom the call does nothing.
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$switchCamera$38());
        }
    }

    /**
     * Returns 0 when the camera already faces the requested way, otherwise 1. The return value
     * does not show whether the queued switch succeeds.
     */
    public int switchCamera(boolean frontCamera) {
        if (isFrontCamera() == frontCamera) {
            LogUtil.w(TAG, "Want to switch camera facing but current facing is already is it");
            return 0;
        }
        switchCamera();
        return 1;
    }

    @Override
    public void startScreenCapture(int streamType, BRTCVideoView floatView, BRTCSendVideoConfig videoConfig, BRTCScreenShareConfig screenShareConfig) {
        // The float view is kept only when it passes the view type check. Otherwise the previous
        // screenView stays.
        if (checkVideoViewType(floatView)) {
            this.screenView = floatView;
        }

        // From Android Q the media service is started before capture begins. It is stopped again
        // in leaveRoom.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.startService(new Intent(context, MediaService.class));
        }

        // With no screen capture object, the call returns after the service has already been
        // started, and no error is reported.
        if (screenCapture == null) {
            return;
        }

        // Orientation detection is turned off for the whole screen share.
        orientationEventListener.disable();
        if (videoConfig != null) {

            this.screenConfig = videoConfig;
        }

        // screenShareConfig must not be null. It is read without a check.
        if (screenShareConfig.floatingView != null) {
            screenCapture.showFloatingWindow(screenShareConfig.floatingView);
        }

        // The stream type is recorded before capture starts. The deprecated overload leaves
        // ScreenType unchanged.
        ScreenType = BRTCDef.BRTCVideoStreamType.fromInt(streamType);
        // Only an unsupported OS version is reported, as -1309. Other status values are not
        // reported here.
        BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE status = screenCapture.start();
        if (status == BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE.OS_VERSION_UNSUPPORT) {
            reportError(-1309);
        }
    }

    @Override
    @Deprecated
    public void startScreenCapture(BRTCSendVideoConfig videoConfig, BRTCScreenShareConfig screenShareConfig) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.startService(new Intent(context, MediaService.class));
        }

        if (screenCapture == null) {
            return;
        }

        orientationEventListener.disable();
        if (videoConfig != null) {
            this.screenConfig = videoConfig;
        }

        if (screenShareConfig.floatingView != null) {
            screenCapture.showFloatingWindow(screenShareConfig.floatingView);
        }

        BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE status = screenCapture.start();
        if (status == BRTCScreenCapture.SCREEN_SHARE_ERROR_CODE.OS_VERSION_UNSUPPORT) {
            reportError(-1309);
        }
    }

    @Override
    @RequiresApi(api = 18)
    public void leaveRoom() {
        leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.ACTIVE);
    }
}
