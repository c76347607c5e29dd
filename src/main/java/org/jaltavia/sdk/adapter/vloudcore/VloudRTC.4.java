package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import androidx.annotation.RequiresApi;
import com.baijiayun.Loggable;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.utils.LogUtil;
import java.util.UUID;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.utils.LogConverter;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudStream;

public class VloudRTC extends ABRTC {

    private final String[] nativeTagBlacklist;
    private boolean enableNativeLog;

    private BRTCDef.BRTCLogLevel nativeLogLevel;
    private boolean printStatsReport;
    private int roomType = BRTCInternalParams.BRTCRoomType.NORMAL.ordinal();
    private VloudClient client;
    private MainThreadProxyEventHandler eventHandler;
    private LocalStreamWrapper localStreams;
    private BRTCVideoView cameraView;
    private BRTCVideoView screenView;

    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();

    private boolean isCameraPublish;
    private boolean isCameraPreview;
    private boolean isPublished;
    private boolean isFrontCamera;
    private boolean silence = false;

    private BRTCDef.BRTCGSensorMode gravitySensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;

    private BRTCSendVideoConfig smallVideoConfig;

    private BRTCDef.BRTCVideoStreamType ScreenType;
    private BRTCScreenCapture screenCapture;
    private ScreenCapturerAndroid screenCapturerAndroid;
    private HandlerThread screenShareThread;
    private Handler screenShareHandler;

    private HandlerThread statisticsThread;
    private Handler statisticsHandler;

    private int configuredAudioAttribute;


    /*
    ---- 描述: 针对 Native 上报上来的 audio 事件做出反应
    ---- 返回值: void
     */
    private void initAudioEventSink() {


        // Only an AudioRecord init error also raises error -1302 to the app. The other record and
        // track errors are only logged and reported.
        VloudClient.setRecordErrorCallback(new JavaAudioDeviceModule.AudioRecordErrorCallback() {
            @Override
            public void onWebRtcAudioRecordError(String errorMessage) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioRecord error: " + errorMessage);
            }

            @Override
            public void onWebRtcAudioRecordInitError(String errorMessage) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioRecord init error: " + errorMessage);
                reportError(-1302);
            }

            @Override
            public void onWebRtcAudioRecordStartError(JavaAudioDeviceModule.AudioRecordStartErrorCode errorCode, String errorMessage) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioRecord start error: " + errorCode + ", " + errorMessage);
            }
        });

        VloudClient.setTrackErrorCallback(new JavaAudioDeviceModule.AudioTrackErrorCallback() {
            @Override
            public void onWebRtcAudioTrackError(String errorMessage) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioTrack error: " + errorMessage);
            }

            @Override
            public void onWebRtcAudioTrackInitError(String errorMessage) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioTrack init error: " + errorMessage);
            }

            @Override
            public void onWebRtcAudioTrackRun() {

            }

            @Override
            public void onWebRtcAudioTrackStartError(JavaAudioDeviceModule.AudioTrackStartErrorCode errorCode, String errorMessage) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_ERROR, "BRTC-AudioEvent", "AudioTrack start error: " + errorCode + ", " + errorMessage);
            }
        });

        VloudClient.setRecordStateCallback(new JavaAudioDeviceModule.AudioRecordStateCallback() {
            @Override
            public void onAudioRecordConflict(int audioSource) {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_WARNING, "BRTC-AudioEvent", "AudioRecord conflict, source type:" + audioSource);
                // A recording conflict is reported as error -1319 and includes the audio source
                // value.
                reportError(-1319,
                        "AudioRecord conflict when initialize AudioRecord with source " + audioSource);
            }

            @Override
            public void onAudioRecordDeviceCreated() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioRecord device created");
                // The mic-ready event fires when the record device is created, not when recording
                // starts.
                getEventHandler().onMicDidReady();
            }

            @Override
            public void onAudioRecordSilenceCancelled() {
                LogUtil.i("BRTC-AudioEvent", "Our application's audio record silence has been cancelled");
                getEventHandler().onAudioRecordSilencedNotify(false);
            }

            @Override
            public void onAudioRecordSilenced() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_WARNING, "BRTC-AudioEvent", "### Our application has been set to silenced by system");
                getEventHandler().onAudioRecordSilencedNotify(true);
            }

            @Override
            public void onWebRtcAudioRecordStart() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioRecord start");
            }

            @Override
            public void onWebRtcAudioRecordStop() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioRecord stop");
            }
        });

        VloudClient.setTrackStateCallback(new JavaAudioDeviceModule.AudioTrackStateCallback() {
            @Override
            public void onWebRtcAudioTrackCreated(int audioAttribute, String debugInfo) {
                // This keeps the audio attribute the AudioTrack was actually created with.
                configuredAudioAttribute = audioAttribute;
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", debugInfo);
            }

            @Override
            public void onWebRtcAudioTrackPaused() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack paused");
            }

            @Override
            public void onWebRtcAudioTrackResumed() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack resumed");
            }

            @Override
            public void onWebRtcAudioTrackStart() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack start");
            }

            @Override
            public void onWebRtcAudioTrackStop() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack stop");
            }
        });
    }

    /*
    ---- 描述: log 重定向至 原生
    ---- 返回值: void
     */
    private void initNativeLogSink() {
        if (!enableNativeLog) {
            return;
        }
        // The sink is registered at LS_VERBOSE so that every native message reaches it. All
        // filtering is done in onLogMessage.
        VloudClient.setLoggable(new Loggable() {
            @Override
            public void onLogMessage(String message, Logging.Severity sev, String tag) {
                // When printStatsReport is on, verbose "UploadReportStats" messages from tags
                // starting with "vld_client" go straight to logcat under "BRTC-stats". They bypass
                // the level filter and the tag blacklist.
                if (printStatsReport && sev == Logging.Severity.LS_VERBOSE && tag.startsWith("vld_client") && message.contains("UploadReportStats")) {
                    Log.v("BRTC-stats", "[" + tag + "]" + message);
                    return;
                }

                // Messages below nativeLogLevel are dropped before the blacklist is checked.
                if (!LogConverter.compareLogLevel(nativeLogLevel, sev))
                    return;
                // Any tag that starts with a blacklisted prefix is dropped. An empty prefix in the
                // list would drop every message.
                for (String nativeTag : nativeTagBlacklist) {
                    if (tag.startsWith(nativeTag)) {
                        // 拦截
                        return;
                    }
                }
                String msg = "[" + tag + "]" + message;
                switch (sev) {
                    case LS_VERBOSE:
                        LogUtil.v("BRTC-native", msg);
                        break;
                    case LS_INFO:
                        LogUtil.i("BRTC-native", msg);
                        break;
                    case LS_WARNING:
                        LogUtil.w("BRTC-native", msg);
                        break;
                    case LS_ERROR:
                        LogUtil.e("BRTC-native", msg);
                        break;
                }
            }
        }, Logging.Severity.LS_VERBOSE);
    }

    /*
    ---- 描述: 投屏捕捉初始化
    ---- 返回值: void
     */
    private void initScreenCapturer() {
        if (screenCapture == null) {
            screenCapture = new BRTCScreenCapture(context);

            screenShareThread = new HandlerThread("screen_setup_thread", Thread.NORM_PRIORITY);
            screenShareThread.start();
            screenShareHandler = new Handler(screenShareThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        // Message codes handled on the screen-setup thread: 3 runs projection
                        // setup, 2 starts capture and publishing, 5 rejects the projection
                        // request, 4 stops screen sharing.
                        case 3:
                            screenCapture.doScreenSetup();
                            break;

                        case 2:
                            if (localStreams != null) {
                                BRTCVloudStream localStream = localStreams.getBRTCVloudStreamByStreamType(ScreenType);
                                // When screen sharing uses the big stream type, the existing
                                // camera stream in that slot is released first. isCameraPublish is
                                // set to true so the camera publishing state is kept across the
                                // switch.
                                if (ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig && localStreams.getVloudStream(ScreenType) != null) {
                                    isCameraPublish = true;
                                    releaseLocalStream(true, ScreenType);
                                }


                                if (localStream != null) {
                                    localStream.clearAllCanvas();
                                }

                                // A stream id of the literal text "null" counts as no stream, so a
                                // fresh "screen-" plus random UUID id is created. The new stream
                                // is always registered as the sub type, but the lookup that
                                // follows uses ScreenType. If ScreenType is big, that lookup
                                // depends on what addStream registered.
                                if (localStream == null || localStream.getStreamId().equals("null")) {
                                    String streamid = "screen-" + UUID.randomUUID().toString();
                                    localStreams.addStream(streamid, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub);
                                    localStream = localStreams.getBRTCVloudStreamByStreamType(ScreenType);
                                    localStream.setMutedVideo(false);
                                }
                                // If the screen view is already bound to this stream, the request
                                // stops here, before initProjection runs.
                                BRTCAdaptCanvas canvas = localStream.findCanvas(screenView);
                                if (canvas != null) {
                                    LogUtil.w("BRTC-Impl", "Already set preview video view(" + localStream + ")");
                                    return;
                                }

                                // With no main handler the canvas cannot be bound, so the
                                // projection is not started either.
                                if(mainHandler == null)return;
                                // arg1, arg2 and obj carry the two ints and the Intent that were
                                // packed into message 2. They are handed to initProjection
                                // unchanged.
                                screenCapturerAndroid = screenCapture.initProjection(msg.arg1, msg.arg2, (Intent) msg.obj);

                                BRTCVloudStream stream = localStream;
                                // Canvas setup runs on the main thread. Stream preparation and
                                // publishing run afterwards on the worker handler, so the view is
                                // bound before frames are rendered.
                                mainHandler.post(() -> {
                                    if (screenView != null) {
                                        setupCanvas(screenView, "Screen_" + stream.getUserId(), true);
                                    }
                                    // This skips the publish step when the worker thread has
                                    // already been torn down, so nothing is posted to a dead
                                    // looper.
                                    if (handler == null || handlerThread == null || !handlerThread.isAlive()) return;
                                    handler.post(() -> {
                                        if (!prepareLocalStream(ScreenType, true)) {
                                            LogUtil.e("BRTC-Impl", "Failed to create local stream, cannot start preview");
                                            return;
                                        }
                                        // 用户设置美颜不适用于投屏流
                                        getVloudBeautyManager().setEnabled(false);
                                        VloudStream vloudStream = stream.getVloudStream();
                                        // The stream is added to the client before publish() is
                                        // called. A publish that throws IllegalStateException is
                                        // only printed, and rendering and status reporting still
                                        // go ahead.
                                        client.addStream(vloudStream);
                                        try {
                                            vloudStream.publish();
                                        } catch (IllegalStateException e) {
                                            e.printStackTrace();
                                        }

                                        if (screenView != null) {
                                            stream.renderCanvas(((BRTCAdaptCanvas)screenView).getCanvas(), new FirstRenderListener(new RenderCallback() {
                                                @Override
                                                public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
                                                    getEventHandler().onFirstVideoFrame(stream.getUserId(), stream.getStreamType().ordinal(), width, height);
                                                }
                                            }, (BRTCAdaptCanvas) screenView));
                                        }
                                        vloudStream.startReportStatus();
                                    });
                                });
                            }
                            break;
                        case 5:
                            screenCapture.rejectProjection();
                            break;
                        case 4:
                            // Stream teardown is posted to the worker handler. The fields reset
                            // after this block are cleared right away on the screen-setup thread,
                            // before that posted work runs.
                            handler.post(() -> {
                                if (localStreams != null) {
                                    VloudStream stream = localStreams.getVloudStream(ScreenType);
                                    if (localStreams.getBRTCVloudStreamByStreamType(ScreenType) != null) {
                                        localStreams.getBRTCVloudStreamByStreamType(ScreenType).clearAllCanvas();
                                    }
                                    if (stream != null) {
                                        stream.unPreview();
                                        stream.stopReportStatus();
                                        releaseLocalStream(true, ScreenType);
                                        // 更新投屏状态
                                        if (eventHandler != null) {
                                            eventHandler.onScreenCaptureStoped(0);
                                        }
                                    }
                                }
                            });
                            screenCapturerAndroid = null;
                            screenView = null;
                            // If the screen stream took the big slot, the camera preview is
                            // restarted once screen sharing ends, but only when a preview was
                            // active before.
                            if (ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
                                if (isCameraPreview) {
                                    startLocalPreview(isFrontCamera, cameraView);
                                }
                            }
                            // Beauty was turned off for the screen stream when sharing started,
                            // and it is turned back on when sharing stops.
                            getVloudBeautyManager().setEnabled(true);
                            break;
                    }
                }
            };
        }
        // This runs on every call, including when the capturer already exists, so screenCapture
        // always posts to the current handler.
        screenCapture.setHandler(screenShareHandler);
    }

    /*
    ---- 描述: 数据统计报告
    ---- 返回值: void
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initStatisticsReporter() {
        // Statistics setup always runs on the worker handlerThread. Calls from other threads are
        // posted to it.
        if (Thread.currentThread() == handlerThread) {
            initStatisticsReporterInternal();
        } else {
            postTask(this::initStatisticsReporterInternal);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initStatisticsReporterInternal() {
        // Any previous reporter is torn down first, so repeated init calls do not leak statistics
        // threads.
        unInitStatisticsReporter();
        statisticsThread = new HandlerThread("VloudStatisticsThread");
        statisticsThread.start();
        statisticsHandler = new Handler(statisticsThread.getLooper());
        timerStatistics();
    }



    /**
     * Big-room mode is detected by comparing roomType to the ordinal of BRTCRoomType.BIG, which
     * depends on the enum's declaration order.
     */
    private boolean isBigNoneSilenceMode() {
        return roomType == BRTCInternalParams.BRTCRoomType.BIG.ordinal() && !silence;
    }

    private boolean isBigSilenceMode() {
        return roomType == BRTCInternalParams.BRTCRoomType.BIG.ordinal() && silence;
    }

    // Binds the local preview canvas on the main thread, then continues on the worker thread
    private void _lambda$addLocalPreview$15(BRTCVideoView view) {
        if (localStreams != null) {
            // The canvas tag uses the user id of the main local stream. The continuation is posted
            // only if the worker thread is still alive.
            setupCanvas(view, "local_" + localStreams.getMainBRTCVloudStream().getUserId(), true);
            if (handler != null && handlerThread != null && handlerThread.isAlive()) {
                handler.post(() -> _lambda$null$14(view));
            }
        }
    }

    // Binds the remote canvas on the main thread, then continues on the worker thread
    private void _lambda$addRemoteView$26(BRTCVideoView view, String userId, int streamType) {
        setupCanvas(view, userId, false);
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$null$25(userId, streamType, view));
        }
    }

    // Returns 0 when the main stream was rebuilt, -1 otherwise
    private Integer _lambda$enableEncSmallVideoStream$33(boolean enable, BRTCSendVideoConfig smallVideoConfig)
            throws Exception {
        Integer failed = -1;
        if (enable) {
            BRTCSendVideoConfig.BRTCVideoResolution bigResolution = videoConfig.resolution;
            BRTCSendVideoConfig.BRTCVideoResolution smallResolution = smallVideoConfig.resolution;
            // The small stream has to be strictly smaller than the big one in both width and
            // height. For example, a 640x360 big stream with a 640x180 small one fails because the
            // widths are equal.
            if (bigResolution.width <= smallResolution.width || bigResolution.height <= smallResolution.height) {
                return failed;
            }
            this.smallVideoConfig = smallVideoConfig;
        } else {
            this.smallVideoConfig = null;
        }
        // Changing the small-stream config rebuilds the main stream. It is released, re-prepared,
        // and then republished if it was published, or previewed again if only previewing. The
        // method returns 0 even if re-preparing fails.
        if (localStreams != null && localStreams.isMainStreamExist()) {
            BRTCDef.BRTCVideoStreamType type = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
            // If a main stream exists, the result is 0 even when re-preparing fails. -1 means
            // either the size check failed or there was no main stream. smallVideoConfig has
            // already been updated or cleared by this point.
            releaseLocalStream(isPublished, type);
            try {
                if (prepareLocalStream(type, false)) {
                    VloudStream vloudStream = localStreams.getVloudStream(type);
                    if (isPublished) {
                        client.addStream(vloudStream);
                        vloudStream.publish();
                    } else if (isCameraPreview) {
                        vloudStream.preview();
                    }
                } else {
                    LogUtil.e("BRTC-Impl", "Failed to create local video stream");
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
            return 0;
        }
        return failed;
    }

    // Record volume of the main local stream, falling back to the sub stream
    private Integer _lambda$getAudioCaptureVolume$41() throws Exception {
        // Returns 0 when there is no stream or when reading the volume throws
        // IllegalStateException.
        Integer volume = 0;
        if (localStreams != null) {
            VloudStream mainStream = localStreams.getMainBRTCVloudStream().getVloudStream();
            try {
                if (mainStream != null) {
                    return mainStream.getRecordVolume();
                }
                VloudStream subStream = localStreams.getSubBRTCVloudStream().getVloudStream();
                if (subStream != null) {
                    return subStream.getRecordVolume();
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return volume;
    }

    private void _lambda$init$47(BRTCDef.BRTCVideoRotation rotation) {
        // Encoder rotation is adjusted only while the gravity sensor mode is not disabled.
        if (gravitySensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
            checkEncRotation(rotation);
        }
    }

}
