/*
 * Implements the ABRTC room API on top of VloudClient and VloudStream. Most public calls check
 * that the worker thread is alive and post their work to a single worker Handler. View setup first
 * runs on the main Handler and then hops back to the worker. Native callbacks arrive on
 * clientObserver and streamObserver, which copy each stream into a StreamPropertyCollection and
 * post the real processing to the worker, so remoteUsers, localStreams and the mute flags are
 * mostly changed in one queue. Remote users live in remoteUsers, each with a Big slot and a Sub
 * slot; the local side is a LocalStreamWrapper created by joinRoom, so preview and publishing need
 * a join first. Stats reports are merged under statisticsLock and flushed every 2000 ms on their
 * own thread, and the call order is createVloudRTC, setListener, joinRoom, media calls, then
 * leaveRoom and destroy.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import com.baijiayun.CameraEnumerationAndroid;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.HardwareVideoEncoderFactory;
import com.baijiayun.Loggable;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.Size;
import com.baijiayun.ThreadUtils;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VloudFakeCameraCapturer;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import org.jaltavia.sdk.BRTCDef.BRTCAudioRoute;
import org.jaltavia.sdk.BRTCDef.BRTCVideoQosPreference;
import org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType;
import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.adapter.utils.HandlerManager;
import org.jaltavia.sdk.model.input.BRTCScreenShareConfig;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.sdk.model.output.BRTCStream;
import org.jaltavia.sdk.utils.LogConverter;
import org.jaltavia.sdk.utils.TransErrorCode;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudBeautyManager;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudClientImp;
import org.jaltavia.webrtc.sdk.VloudClientObserver;
import org.jaltavia.webrtc.sdk.VloudCustomAudio;
import org.jaltavia.webrtc.sdk.VloudDevice;
import org.jaltavia.webrtc.sdk.VloudMusicObserver;
import org.jaltavia.webrtc.sdk.VloudMusicParam;
import org.jaltavia.webrtc.sdk.VloudStream.EncRotationMode;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamImp;
import org.jaltavia.webrtc.sdk.VloudStreamManager;
import org.jaltavia.webrtc.sdk.VloudStreamObserver;
import org.jaltavia.webrtc.sdk.VloudUser;
import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import org.jaltavia.webrtc.sdk.bean.VloudRoomInfo;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig.VideoStreamType;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;
import org.jaltavia.webrtc.sdk.stats.VloudStatsReport;
import org.jaltavia.webrtc.sdk.util.CpuUtil;
import org.jaltavia.webrtc.sdk.util.Utils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static org.jaltavia.sdk.BRTCDef.BRTCAudioRoute.BRTCAudioModeBlueTooth;
import static org.jaltavia.sdk.BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece;
import static org.jaltavia.sdk.BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
import static org.jaltavia.sdk.BRTCDef.BRTCAudioRoute.BRTCAudioModeWiredHeadset;
import static org.jaltavia.sdk.BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear;
import static org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
import static org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall;
import static org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;

/**
 * The only way to build an instance is createVloudRTC, because the constructor is private and
 * init() must run after the constructor has applied the extra parameters. Fields below are mostly
 * owned by the worker thread; the few written from other threads are noted where they are
 * declared.
 */
public class VloudRTC extends ABRTC {
    private static final String SDK_ERROR_REPORT_URL_ONLINE = "https://reports.example/sdkreport";
    private static final String SDK_ERROR_REPORT_URL_TEST = "https://test-reports.example/sdkreport";
    /**
     * These three field-trial strings hold the same text that init passes as literals to
     * VloudClient.addFieldTrails before initGlobals runs.
     */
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
    /**
     * 100 ms is the audio level poll period passed as a literal to startGetAudioLevel, and also
     * the lower bound that enableAudioVolumeEvaluation applies to the volume callback interval.
     */
    private static final int AUDIO_LEVEL_INTERVAL_MS = 100;
    /**
     * Retry limit and delay for camera recovery; recoveryCamera uses the same values, 15 attempts
     * spaced 2000 ms apart, as literals.
     */
    private static final int CAMERA_EXCEPTION_RETRY_COUNT = 15;
    private static final int CAMERA_EXCEPTION_RETRY_TIME_INTERVAL = 2000;
    private static final int STATISTICS_DELAY = 2000;
    /**
     * Device models for which createConfig turns voice_detection off and passes
     * agc2_adaptive_digital_init_gain_db = 20. The list is static and mutable, so entries added
     * from the "android_audio_agc2_blacklist" extra parameter affect every instance and every
     * stream created afterwards in the process.
     */
    private static List<String> AUDIO_AGC2_EXCEPTION_MODELS = new ArrayList<>(Arrays.asList(
            "M2004J7AC"));  //在此数组添加需要强制回退agc1的设备
  /**
   * Rebuilt on each join from the BRTCInternalParams; it keeps the last values sent to
   * client.joinRoom.
   */
  private JoinConfig config;
  /**
   * Created once in init with clientObserver as its observer and used for the whole lifetime;
   * leaving a room does not recreate it.
   */
  private VloudClient client;
  /**
   * Set true right after client.joinRoom is called and false in the leave task; while false, stats
   * reports, track changes, connection changes and volume reports are dropped.
   */
  private boolean inRoom;
    /**
     * Listener wrapper built by setListener so user callbacks are posted to the main thread;
     * callers read it through getEventHandler, which substitutes a no-op listener while this is
     * null.
     */
    private MainThreadProxyEventHandler eventHandler;
    private List<BRTCVideoView> oldCanvasList;
    /**
     * Ordinal of BRTCRoomType, taken from the join params and overwritten from VloudRoomInfo in
     * onRoomJoined and onRoomSynced; together with silence it selects big silence mode, which
     * changes how remote mute, unmute and stream switching work.
     */
    private int roomType = BRTCInternalParams.BRTCRoomType.NORMAL.ordinal();
  private boolean silence = false;
    /**
     * Accumulator shared by calculateStatistics on the worker thread and timerStatistics on the
     * statistics thread; every access goes through statisticsLock.
     */
    private final BRTCStatistics statistics = new BRTCStatistics();
    // fields for cached info, only be used during room error
    private BRTCStream oldBRTCStream;
    //** statistics and logging
    private long statisticsProcessTimestamp;
    /**
     * One Runnable instance is kept so removeCallbacks can cancel the exact pending statistics run
     * before it is posted again.
     */
    private final Runnable statisticsProcess = () -> timerStatistics();
    private final Object statisticsLock = new Object();
    /**
     * Handler and thread for periodic statistics; created in initStatisticsReporterInternal on
     * room join and set back to null by unInitStatisticsReporterInternal.
     */
    private Handler statisticsHandler;
    private HandlerThread statisticsThread;
    /**
     * Local stream slots, created in the join task and set to null in clearBRTCVloudStream; nearly
     * every local operation checks it for null and does nothing before a join or after a leave.
     */
    private LocalStreamWrapper localStreams;
    /**
     * Screen capture controller created once by initScreenCapturer; its isEnabled() decides
     * whether prepareLocalStream uses the screen capturer or the camera.
     */
    private BRTCScreenCapture screenCapture;
    //region Screen capture
    private HandlerThread screenShareThread;
    private Handler screenShareHandler;
  /**
   * Last view given to a local preview call; handler message 4 uses it to restart the camera
   * preview after a screen share that had taken over the Big slot.
   */
  private BRTCVideoView cameraView;
    private BRTCVideoView screenView;
    /**
     * Camera events from CameraCaptureWrapper. Disconnect, error and freeze each schedule a
     * delayed preview reset and report an error. A successful open or a first frame resets the
     * retry counter.
     */
    private final CameraCaptureWrapper.CameraDeviceEventListener cameraDeviceEventListener = new CameraCaptureWrapper.CameraDeviceEventListener() {
        // 延迟重置预览，超过重试次数后上报错误
        private void recoveryCamera() {
            postDelayTask(() -> {
                // The counter only goes back to 0 on onCameraOpened or onFirstFrameAvailable, so
                // 15 failed resets in a row (about 30 s at 2000 ms each) end in error -1326
                // instead of another reset. postDelayTask returns false without running anything
                // when the worker thread is gone.
                if (cameraExceptionRecoveryRetryCount < 15) {
                    ++cameraExceptionRecoveryRetryCount;
                    resetPreview();
                } else {
                    reportError(-1326, "Camera exception recovery max retries");
                }
            }, 2000L);
        }

        @Override
        public void onCameraClosed() {
            LogUtil.w("BRTC-Impl", "Camera closed");
        }

        @Override
        public void onCameraDisconnected() {
            LogUtil.e("BRTC-Impl", "Camera disconnected");
            // The reset is scheduled before the error is reported, so the listener hears about the
            // disconnect while recovery is already pending.
            recoveryCamera();
            reportError(-1325);
        }

        @Override
        public void onCameraError(String errMsg) {
            LogUtil.e("BRTC-Impl", "Camera error: " + errMsg);
            recoveryCamera();
            reportError(-1301, errMsg);
        }

        @Override
        public void onCameraFreezed(String errMsg) {
            LogUtil.e("BRTC-Impl", "Camera frozen:" + errMsg);
            recoveryCamera();
            // Calls onError directly with no extra bundle, which has the same effect as
            // reportError(code, message).
            getEventHandler().onError(-1324, errMsg, null);
        }

        @Override
        public void onCameraOpened() {
            LogUtil.i("BRTC-Impl", "Camera opened");
            // A successful open ends the failure streak, so later camera errors get a fresh set of
            // 15 reset attempts.
            cameraExceptionRecoveryRetryCount = 0;
            getEventHandler().onCameraDidReady();
        }

        @Override
        public void onCameraSwitchDone(boolean isFront) {
            // Runs on the worker because localStreams is owned there. It keeps the current render
            // mirror mode but passes 17 for a front camera and 1 for a back camera as the second
            // argument, whereas the preview paths pass 16 and 0.
            postTask(() -> {
                isFrontCamera = isFront;
                if (localStreams != null) {
                    localStreams.getMainBRTCVloudStream().setMirrorMode(
                            localStreams.getMainBRTCVloudStream().getMirrorMode(),
                            isFrontCamera ? 17 : 1);
                }
            });
        }

        @Override
        public void onCameraSwitchError(String errMsg) {
            LogUtil.e("BRTC-Impl", "Camera switch error: " + errMsg);
            reportError(-1316, errMsg);
        }

        @Override
        public void onFirstFrameAvailable() {
            LogUtil.i("BRTC-Impl", "The first camera frame available");
            cameraExceptionRecoveryRetryCount = 0;
        }
    };
    /**
     * True between OnRoomError and the next onRoomJoined; during that window onRoomJoined rebuilds
     * and republishes the local stream instead of reporting onEnterRoom again.
     */
    private boolean isRoomErroring;
    /**
     * Time at which client.joinRoom was called; onRoomJoined reports the elapsed milliseconds to
     * onEnterRoom.
     */
    private long roomEnterTime;
    /**
     * Text from the "comments" field of the "brtc.app.config" extra parameter; sent with the join
     * through getJoinCustomConfig and pushed to the client immediately when the client exists.
     */
    private String comments;
    /**
     * Set by the "auto_set_smallstream_ratio" video extra parameter; when true, prepareLocalStream
     * refits the small stream resolution to the aspect ratio of the big stream before building the
     * config.
     */
    private boolean audioSetSmallStreamRatio;
    /**
     * Minimum gap between onUserVoiceVolume callbacks, never below 100 ms;
     * processStreamAudioReport records every level but only reports once this interval has passed.
     */
    private int audioVolumeIntervalMs;
  private CameraCaptureWrapper cameraCaptureWrapper;
    /**
     * Camera enumerator type and texture flag from the "camera_enum_type" video extra parameter;
     * only pushed to the camera wrapper when the type string is non-empty.
     */
    private String cameraEnumType;
    private int cameraExceptionRecoveryRetryCount;
    private boolean cameraToTexture;
    /**
     * Gate for remote audio level reports; false drops them in onStreamAudioReport before anything
     * is posted.
     */
    private boolean enableAudioVolume;
    /**
     * Read once by initNativeLogSink during init. The constructor applies the extra parameters
     * before init runs, so a "native_log" setting passed at construction takes effect, while a
     * later change does not install or remove the sink.
     */
    private boolean enableNativeLog;
    /**
     * Debug flag copied to every canvas created by setupCanvas.
     */
    private boolean enableVideoColored;
    /**
     * Global remote audio mute; while true, per-user unmute requests are turned into mutes and
     * newly published streams start muted.
     */
    private boolean isAudioAllMute;
    //** Preview
    private boolean isCameraPreview = false;
  /**
   * Set when a screen share takes over the Big slot and cleared when the main stream is
   * unpublished; when set, the next camera preview also adds and publishes the camera stream.
   */
  private boolean isCameraPublish;
  /**
   * True while the server still has more users to page; pullUsers only asks for more when this is
   * true and the room is a big room that is not silent.
   */
  private boolean isPaging;
    /**
     * True after togglePublishStream published the main stream; encoder parameter changes use it
     * to decide whether the rebuilt stream is published again or only previewed.
     */
    private boolean isPublished;
    /**
     * Lets setWatermark(null) remove a logo only when one was added.
     */
    private boolean isSetWatermarked;
    /**
     * Passed to VloudClient.getSpeakerVolume when the playout volume is read.
     */
    private boolean isSpeakerOn;
    /**
     * Whether local audio capture has been started; with the Auto system volume type it selects
     * the voice-call audio attribute instead of the media attribute.
     */
    private boolean isStartLocalAudio;
  private boolean isVideoAllMute;
    private boolean isVolumeSeted;  //避免重复设置音量
  // Global video bitmap mute image
  private Bitmap mVideoBitmap;
    /**
     * Watches display rotation; its listener feeds checkEncRotation when the gravity sensor mode
     * is enabled. It is enabled by startLocalPreviewInternal and disabled by preview stop and by
     * screen capture start.
     */
    private DisplayOrientationDetector orientationEventListener;
    /**
     * When true, native verbose "UploadReportStats" lines from tags starting with "vld_client" are
     * printed straight to Log.v, skipping the level and tag filters.
     */
    private boolean printStatsReport;
    /**
     * Time of the last voice volume callback; because it starts at 0, the first report after
     * joining is sent immediately.
     */
    private long reportVolumeTs;
    //screen capture
    private ScreenCapturerAndroid screenCapturerAndroid;
    /**
     * Null means no small video layer. When set, createConfig appends a second video layer to the
     * Big stream, which is what lets switchStreamIndex toggle layers on that stream.
     */
    private BRTCSendVideoConfig smallVideoConfig;
    /* related to screen capture */
    private boolean useLegacyAudioTrack;
    /**
     * Remote users keyed by user id. In big silence mode a slot can also be created before the
     * user is known, keyed by the id given to the mute, volume or view call.
     */
    private final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();
    /**
     * Camera encoder settings, replaced by setVideoEncoderParam; also the source of the capture
     * resolution and of the watermark position math.
     */
    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    /**
     * Encoder settings for screen capture, used only when prepareLocalStream runs with screen
     * capture enabled and isSendUseMainCamera true.
     */
    private BRTCSendVideoConfig screenConfig = new BRTCSendVideoConfig();
  /**
   * Audio processing and codec settings fed to createConfig; the extra parameters edit its fields
   * in place, and music quality turns its noise suppression and high-pass filter off.
   */
  private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
    /**
     * Only copied into smallVideoConfig.codec by prepareLocalStream; the big stream codec comes
     * from videoConfig.
     */
    private BRTCSendVideoConfig.VideoCodec chooseCodec = BRTCSendVideoConfig.VideoCodec.H264; //默认是H264编码
    /**
     * One listener instance is attached to every local stream; setLocalVideoProcessListener only
     * swaps the inner user listener, so streams keep a valid reference across rebuilds.
     */
    private final BRTCVideoFrameListener videoFrameListener = new BRTCVideoFrameListener();
  /**
   * Local render mirror mode, reapplied whenever the preview canvas is bound.
   */
  private InternalConstant.BRTC_VIDEO_MIRROR_MODE mVideoRenderMirror =
      InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;
  /**
   * Audience role blocks local unmute calls; on unpublish, an anchor keeps its stream object while
   * an audience member releases it.
   */
  private BRTCDef.BRTCRoleType roleType = BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    /**
     * Per stream type QoS preference; createConfig maps Clear to MAINTAIN_RESOLUTION and anything
     * else to MAINTAIN_FRAMERATE.
     */
    private BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam = new BRTCDef.BRTCNetworkQosParam(BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceSmooth,
            1);
    //默认不开启，一旦设置就以用户为准
    private int local_stream_svc_enable_ = -1;
    private int local_screen_stream_svc_enable_ = -1;
    private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;
    private BRTCDef.BRTCVideoRotation videoEncoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
    // Gravity Sensor Mode
    private BRTCDef.BRTCGSensorMode gravitySensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;
  private VloudStream.EncMirrorMode videoEncodeMirrorMode =
      VloudStream.EncMirrorMode.NO_MIRROR;
    /**
     * Local slot used by screen capture. Sub keeps the camera alongside the screen; Big makes the
     * screen replace the camera stream.
     */
    private BRTCVideoStreamType ScreenType = BRTCVideoStreamType.BRTCVideoStreamTypeSub;
    private boolean isFrontCamera = true;
    /**
     * Camera id passed to the camera wrapper before each local stream is prepared; the empty
     * string is used by startLocalPreview(boolean, ...).
     */
    private String preferredCameraId = "";
    /**
     * Minimum native severity forwarded by the native log sink, set from the "native_log" level
     * extra parameter.
     */
    private BRTCDef.BRTCLogLevel nativeLogLevel = BRTCDef.BRTCLogLevel.BRTCLogLevelDebug;
    private int mVideoBitmapFps = 5;
    /**
     * Last audio attribute sent to the client, also updated by the audio track creation callback,
     * so setSystemVolumeType only calls the client when the value really changes.
     */
    private int configuredAudioAttribute = 1;
    private BRTCDef.BRTCSystemVolumeType configuredSystemVolumeType = BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto;
    /**
     * Stream types requested by setRemoteVideoStreamType in big silence mode that could not be
     * applied yet, keyed by user id; onQueryUser applies each one once and removes it.
     */
    private ConcurrentHashMap<String, Integer> pendingSwitchStreamIndexList = new ConcurrentHashMap<>();
    private final BRTCAudioFrameListener audioFrameListener = new BRTCAudioFrameListener();
    /**
     * Native client callbacks. They arrive off the worker thread, so handlers that touch
     * remoteUsers or streams post a task and only pass immutable snapshots into it.
     */
    private VloudClientObserver clientObserver = new VloudClientObserver() {
        @Override
        public void onUserList(String roomId, VloudUser[] users, boolean isUserListEof) {
            // Both onUserList variants post straight to handler, so they drop the whole page when
            // the worker thread has been quit.
            if (handler == null || !handlerThread.isAlive()) {
                LogUtil.w("BRTC-Impl", "Receive onUserList but handler is null");
                return;
            }

            LogUtil.i("BRTC-Impl", "onUserList, users count:" + users.length + ", isUserListEof:" + isUserListEof);
            //遍历所有远端用户
            for (VloudUser user: users) {
                handler.post(() -> processParticipantJoin(user));
                ///遍历远端用户的推流信息
                VloudStream[] streams = user.getStreams();
                if (streams == null) {
                    continue;
                }

                for (VloudStream stream: streams) {
                    //给这条流注册observer
                    stream.registerObserver(streamObserver);
                    try {
                        // The properties are read now, on the callback thread. An
                        // IllegalStateException from one stream skips only that stream, and the
                        // other streams and users of the page are still processed.
                        StreamPropertyCollection property = new StreamPropertyCollection(stream);
                        handler.post(() -> processStreamPublished(property, false));
                    } catch (IllegalStateException e) {
                        LogUtil.e("BRTC-Impl", "Exception occurred when processing onUserList callback");
                    }
                }
            }

            // Posted after every user task of the page, so the page notification and isPaging are
            // updated only after all users in the page have been processed.
            handler.post(() -> {
                getEventHandler().onUserListPageNotify(isUserListEof);
                isPaging = !isUserListEof;
            });
        }

        // Paged variant of the user list callback; it behaves like the one above but derives the
        // end-of-list flag from page size and total.
        @Override
        public void onUserList(String roomId, VloudClientImp.UsersPageInfo pageInfo) {
            if (handler == null || !handlerThread.isAlive()) {
                LogUtil.w("BRTC-Impl", "Receive onUserList but handler is null");
                return;
            }

            LogUtil.i("BRTC-Impl", "onUserList, users count:" + pageInfo.users.length + " pageSize:" + pageInfo.pageSize + " total:" + pageInfo.total);
            //遍历所有远端用户
            for (VloudUser user: pageInfo.users) {
                handler.post(() -> processParticipantJoin(user));
                ///遍历远端用户的推流信息
                VloudStream[] streams = user.getStreams();
                if (streams == null) {
                    continue;
                }

                for (VloudStream stream: streams) {
                    //给这条流注册observer
                    stream.registerObserver(streamObserver);
                    try {
                        StreamPropertyCollection property = new StreamPropertyCollection(stream);
                        handler.post(() -> processStreamPublished(property, false));
                    } catch (IllegalStateException e) {
                        LogUtil.e("BRTC-Impl", "Exception occurred when processing onUserList callback");
                    }
                }
            }

            handler.post(() -> {
                // The list is complete when one page can hold everything: pageSize 50 with total
                // 120 gives false, so isPaging stays true and pullUsers may ask for more.
                getEventHandler().onUserListPageNotify(pageInfo.pageSize >= pageInfo.total);
                isPaging = !(pageInfo.pageSize >= pageInfo.total);
            });
        }

        // Idempotent for the stored wrapper, which is only created on first sight, but
        // onRemoteUserEnterRoom is raised on every call, including repeats from user lists, query
        // results and direct join events.
        private void processParticipantJoin(VloudUser jsVloudUser) {
            checkIsOnJavaWorkThread();

            String userId = jsVloudUser.getUserId();
            if (userId.isEmpty()) {
                return;
            }

            LogUtil.i("BRTC-ClientObserver", "onParticipantJoin: " + jsVloudUser);
            BRTCVloudStreamWrapper info = remoteUsers.get(userId);
            if (info == null) {
                //新增一个marker，表示这个有用户进入了
                info = new BRTCVloudStreamWrapper(userId);
                remoteUsers.put(userId, info);
            }

            LogUtil.i("BRTC-ClientObserver", "Current participant count: " + remoteUsers.size());
            getEventHandler().onRemoteUserEnterRoom(userId);
        }

        @Override
        public void onParticipantJoin(String roomId, VloudUser user) {
            postTask(() -> processParticipantJoin(user));
        }

        // Stops status and audio level reports only on streams that were subscribed, because only
        // those had reporting started, then drops all slots, the map entry and the stored volume.
        private void processParticipantLeft(VloudUser jsVloudUser, int reason) {
            checkIsOnJavaWorkThread();

            String userId = jsVloudUser.getUserId();
            if (userId.isEmpty()) {
                return;
            }

            LogUtil.i("BRTC-ClientObserver", "onParticipantLeft, " + jsVloudUser.getUserId());
            // remove stream
            BRTCVloudStreamWrapper wrapper = remoteUsers.get(userId);
            if (wrapper != null) {
                //closeStream都在javaThread上执行，所以这里不用做线程判断
                for (BRTCVloudStream brtcVloudStream: wrapper.getAllStreams()) {
                    VloudStream vloudStream = brtcVloudStream.getVloudStream();
                    if (brtcVloudStream.isSendSubscribe() && vloudStream != null) {
                        try {
                            vloudStream.stopReportStatus();
                            vloudStream.stopGetAudioLevel();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }

                wrapper.removeAll();
            }
            // The user is removed even when no wrapper existed, and the volume entry is dropped so
            // the next voice volume report no longer lists this user.
            remoteUsers.remove(userId);

            LogUtil.i("BRTC-ClientObserver", "("+ jsVloudUser.getUserId()+") leave room, current participant count : "+remoteUsers.size());

            uidToVolumeState.remove(userId);
            getEventHandler().onRemoteUserLeaveRoom(jsVloudUser.getUserId(), reason);
        }

        @Override
        public void onParticipantLeft(String roomId, VloudUser user) {
            postTask(() -> processParticipantLeft(user, BRTCDef.BRTC_REMOTE_USER_LEAVE_REASON.ACTIVE.ordinal()));
        }

        // Runs on the callback thread without posting. The bytes come from String.getBytes(),
        // which uses the platform default charset, the same way sendCustomCmdMsg builds its String
        // from bytes.
        @Override
        public void onMessage(String roomId, VloudClientImp.MessageInfo msgInfo) {
            final String userId = msgInfo.userId;
            final String msg = msgInfo.msg;
            final int seq = msgInfo.seq;
            final int cmdid = msgInfo.cmdid;

            getEventHandler().onRecvCustomCmdMsg(userId, cmdid, seq, msg.getBytes());
            LogUtil.i("BRTC-ClientObserver", "Room(id:"+ roomId +") onMessage. cmdId: " + cmdid + ", msg: " + msgInfo.msg + ", seq: " + msgInfo.seq);
        }

        // Rebuilds the local main stream after a room error. OnRoomError saved the old BRTCStream
        // and canvas list, and this adds a fresh Big slot with a new UUID, restores the canvases
        // and, unless both audio and video were muted, reapplies the mute state and starts
        // preview.
        private void processRoomError() {
            if (oldBRTCStream == null) {
                LogUtil.e("BRTC-Impl", "Old local stream is null, cannot process room error");
                return;
            }

            localStreams.addStream(UUID.randomUUID().toString(), BRTCVideoStreamTypeBig);
            if (oldCanvasList != null) {
                localStreams.getMainBRTCVloudStream().setCanvasList(oldCanvasList);
            }

            // 自己停推了（音频和视频都停），就不用内部 publish 了
            if (!oldBRTCStream.isMuteAudio() || !oldBRTCStream.isMuteVideo()) {
                // Both mute calls post their own worker tasks, which run after this task. The
                // preview is posted through the main thread and then back to the worker, so it
                // runs after the mute tasks.
                muteLocalVideo(oldBRTCStream.isMuteVideo());
                muteLocalAudio(oldBRTCStream.isMuteAudio());
                if (mainHandler == null) {
                    return;
                }
                mainHandler.post(() -> postTask(() -> {
                    try {
                        localStreams.getVloudStream(BRTCVideoStreamTypeBig).preview();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    }
                }));
            }

            // Cleared only at the end of a rebuild, so later onRoomJoined callbacks report
            // onEnterRoom again.
            isRoomErroring = false;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onRoomClosed(String roomId) {
            // Tears down through leaveRoom first and then tells the listener that the exit reason
            // is CLOSED.
            LogUtil.i("BRTC-ClientObserver", "Receive native room closed notification");
            leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.CLOSED);
            getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.CLOSED.ordinal());
        }

        @Override
        public void OnRoomError(String errMsg){
            LogUtil.e("BRTC-ClientObserver", "Room error msg: " + errMsg);
            // Reports -3302, saves the current main stream state and canvas list, then releases
            // and removes the Big slot and marks the error state, so the next onRoomJoined
            // rebuilds the stream with processRoomError.
            postTask(() -> {
                reportError(-3302, errMsg);

                if (localStreams == null) return;

                oldBRTCStream = localStreams.getBRTCStream(BRTCVideoStreamTypeBig);
                // Copied into a new list so that later canvas clearing on the released slot does
                // not empty the saved list.
                oldCanvasList = new ArrayList<>(localStreams.getMainBRTCVloudStream().getCanvasList());

                //重新推流之前先关闭掉推流
                releaseLocalStream(false, BRTCVideoStreamTypeBig);
                localStreams.removeStream(BRTCVideoStreamTypeBig);

                isRoomErroring = true;
            });
        }

        @Override
        public void onRoomJoined(String roomId, VloudRoomInfo roomInfo) {
            // After a room error the rejoin only rebuilds the local stream; onEnterRoom, the codec
            // report and the room info update are skipped.
            if (isRoomErroring) {
                postTask(this::processRoomError);
            } else {
                try {
                    // Catches everything, because a failure while listing media codecs must not
                    // prevent onEnterRoom.
                    reportMediaCodecInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getEventHandler().onEnterRoom(System.currentTimeMillis() - roomEnterTime);
                if (roomInfo != null) {
                    roomType = roomInfo.getRoomType();
                    silence = roomInfo.isSilence();
                    LogUtil.i("BRTC-ClientObserver", "onRoomJoined: " + roomInfo);
                }
            }

            // Runs on both paths. initStatisticsReporter tears down any previous statistics thread
            // first, so repeated joins do not stack timers.
            initStatisticsReporter();
        }

        @Override
        public void onRoomSynced(String roomId, VloudRoomInfo roomInfo) {
            // roomType and silence are written here on the callback thread, not on the worker;
            // only the listener calls and isPaging are posted.
            LogUtil.i("BRTC-ClientObserver", "Room(id:"+ roomId +") sync done. " + roomInfo.toString());

            roomType = roomInfo.getRoomType();
            silence = roomInfo.isSilence();
            LogUtil.i("BRTC-ClientObserver", "onRoomSynced: " + roomInfo);

            postTask(() -> {
                getEventHandler().onRoomSynced(roomId);
                // Uses the same completeness rule as the paged user list: more pages exist while
                // pageSize is below total.
                isPaging = !(roomInfo.getPageSize() >= roomInfo.getTotal());
                getEventHandler().onUserListPageNotify(!isPaging);
            });
        }

        @Override
        public void onStreamPublished(VloudStream stream) {
            // Registers the observer before posting, as onUserList does, so early track events are
            // not missed.
            stream.registerObserver(streamObserver);
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processStreamPublished(property, false));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamPublished callback");
            }
        }

        // Decides how a remote stream is stored. The same stream id in the slot only refreshes
        // availability. The same slot type with another id replaces the VloudStream and subscribes
        // again if the old one was subscribed or if subscription is forced. Otherwise a new slot
        // is added, and isForceSub is true only when called from onQueryUser.
        private void processStreamPublished(StreamPropertyCollection property, boolean isForceSub) {
            checkIsOnJavaWorkThread();

            String userId = property.getUserId();
            String streamId = property.getStreamId();
            if (userId.isEmpty() || streamId.isEmpty()) {
                return;
            }

            BRTCVloudStreamWrapper wrapper = remoteUsers.get(userId);
            if (wrapper == null) {
                LogUtil.e("BRTC-ClientObserver", "Receive stream published but not found the user(" + userId + ")");
                return;
            }

            boolean isScreenShare = property.isScreenShare();
            // A remote user has at most two slots: Sub for a screen share and Big for anything
            // else. Small is never stored separately.
            BRTCVideoStreamType streamType = isScreenShare ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig;
            try {
                boolean hasVideo = property.hasVideo();
                boolean hasAudio = property.hasAudio();
                boolean videoEnable = property.isVideoEnable();
                boolean audioEnable = property.isAudioEnable();
                LogUtil.i("BRTC-ClientObserver", "onStreamPublished, uid:" + userId + ", stream_id:" + streamId + ", src.has.v:" + hasVideo + ", src.has.a:" + hasAudio + ", src.v.enable:" + videoEnable + ", src.a.enable:" + audioEnable + ", streamType:" + streamType);

                // A repeated publish of a known stream, for example the same stream listed in two
                // user pages, only refreshes the availability callbacks.
                if (wrapper.isStreamExist(userId, streamId)) {
                    LogUtil.d("BRTC-ClientObserver", "Found the same stream by userId(" + userId + ") and streamId(" + streamId + "), isForceSub: " + isForceSub);
                    BRTCVloudStream stream = wrapper.getStreamByType(streamType);
                    if (isScreenShare) {
                        stream.onUserSubStreamAvailable(userId, videoEnable, getEventHandler());
                    } else {
                        stream.onUserVideoAvailable(userId, videoEnable, getEventHandler());
                        stream.onUserAudioAvailable(userId, audioEnable, getEventHandler());
                    }
                    if (isForceSub) {
                        updateStreamPropertiesOnQueryUserMode(stream);
                    }
                    return;
                }

                // A new stream id in an occupied slot means the user republished; the slot object
                // and its canvases are kept and only the underlying VloudStream and stream id
                // change.
                if (wrapper.isStreamTypeExist(streamType)) {
                    BRTCVloudStream stream = wrapper.getStreamByType(streamType);
                    LogUtil.d("BRTC-ClientObserver", "Found the stream by type: " + streamType + ", isForceSub: " + isForceSub + ", isSendSubscribe: " + stream.isSendSubscribe() + ", isScreen: " + isScreenShare);
                    // 同类型的流被替换，先取消旧流的订阅
                    unsubscribe(stream);
                    // The new VloudStream is attached before subscribing, because subscribe works
                    // on whatever stream the slot holds.
                    stream.setVloudStream(property.getStream());
                    stream.getBRTCStream().setStreamId(streamId);
                    if (stream.isSendSubscribe() || isForceSub) {
                        subscribe(stream);
                    } else if (isScreenShare) {
                        stream.onUserSubStreamAvailable(userId, videoEnable, getEventHandler());
                    } else {
                        stream.onUserVideoAvailable(userId, videoEnable, getEventHandler());
                        stream.onUserAudioAvailable(userId, audioEnable, getEventHandler());
                    }
                    if (isForceSub) {
                        updateStreamPropertiesOnQueryUserMode(stream);
                    }
                    return;
                }

                LogUtil.i("BRTC-ClientObserver", "Not found the stream by type: " + streamType + ", add a new stream");
                LogUtil.i("BRTC-ClientObserver", "After add, current stream count of " + userId + " is: " + wrapper.addStream(userId, streamId, streamType));
                BRTCVloudStream stream = wrapper.getStreamByType(streamType);
                stream.setVloudStream(property.getStream());
                stream.getBRTCStream().setStreamId(streamId);
                // The isSendSubscribe check avoids subscribing twice when the slot was already
                // marked subscribed.
                if (isForceSub && !stream.isSendSubscribe()) {
                    subscribe(stream);
                }

                // A screen share with live video is announced and handled no further, so it gets
                // no audio level polling and is never subscribed automatically here.
                if (isScreenShare && hasVideo && videoEnable) {
                    stream.setMutedVideo(isVideoAllMute);
                    stream.onUserSubStreamAvailable(userId, true, getEventHandler());
                    return;
                }

                // Level polling every 100 ms feeds onStreamAudioReport, which drives the voice
                // volume callbacks.
                property.getStream().startGetAudioLevel(100);
                // In auto receive mode the stream is subscribed at once. The unmute is posted as a
                // separate task and still honours isAudioAllMute, and in big silence mode it turns
                // into a queryUser call.
                if (isAutoRecvMode()) {
                    LogUtil.i("BRTC-Impl", "Auto receive mode, subscribe the stream " + streamId);
                    muteRemoteAudio(userId, false);
                    subscribe(stream);
                    return;
                }

                // In manual mode the stream is only announced. Subscription waits for
                // startRemoteView or an unmute, and the stored mute flags start from the global
                // mute state.
                if (hasVideo && videoEnable) {
                    stream.setMutedVideo(isVideoAllMute);
                    stream.onUserVideoAvailable(userId, true, getEventHandler());
                }
                if (hasAudio && audioEnable) {
                    stream.setMutedAudio(isAudioAllMute);
                    stream.onUserAudioAvailable(userId, true, getEventHandler());
                }
                // Streams pulled by queryUser start with audio muted, and the stored mute and
                // volume state is then pushed onto the native stream.
                if (isForceSub) {
                    LogUtil.i("BRTC-Impl", "Mute audio on query user mode for user: " + stream.getUserId() + ", " + stream.getStreamId());
                    stream.setMutedAudio(true);
                    updateStreamPropertiesOnQueryUserMode(stream);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // Copies the stored mute flags and volume onto the VloudStream. The volume is stored on a
        // 0-100 scale but applied as a fraction, so 40 becomes 0.4. The default of 100 is not
        // sent.
        private void updateStreamPropertiesOnQueryUserMode(BRTCVloudStream stream) {
            if (stream == null) {
                return;
            }

            LogUtil.d("BRTC-Impl", "updateStreamPropertiesOnQueryUserMode for " + stream.getUserId() + ", streamId: " + stream.getStreamId() + ", isMutedAudio: " + stream.isMutedAudio() + ", isMutedVideo: " + stream.isMutedVideo() + ", Volume: " + stream.getVolume());
            VloudStream vloudStream = stream.getVloudStream();
            if (vloudStream == null) {
                return;
            }

            try {
                vloudStream.enableAudio(!stream.isMutedAudio());
                vloudStream.enableVideo(!stream.isMutedVideo());
                if (stream.getVolume() != 100) {
                    vloudStream.setVolume(stream.getVolume() / 100.0);
                }
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        // Only snapshots and posts; the stream is looked up again on the worker.
        @Override
        public void onStreamUnpublished(VloudStream stream) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processStreamUnpublished(property));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamUnpublished callback");
            }
        }

        // Order: stop status and audio level reports, remove the slot from the wrapper, report the
        // stream as unavailable, detach the VloudStream from the slot, then dispose it.
        private void processStreamUnpublished(StreamPropertyCollection property) {
            checkIsOnJavaWorkThread();

            String userId = property.getUserId();
            String streamId = property.getStreamId();
            if (userId.isEmpty() || streamId.isEmpty()) {
                return;
            }

            BRTCVloudStreamWrapper wrapper = remoteUsers.get(userId);
            if (wrapper == null) {
                LogUtil.w("BRTC-ClientObserver", "Receive stream unpublished but not found the user(" + userId + ")");
                return;
            }

            boolean isScreenShare = property.isScreenShare();
            BRTCVideoStreamType streamType = isScreenShare ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig;
            // The stream id must match. An unpublish for an id that was already replaced in the
            // slot is ignored, so it cannot remove the newer stream.
            if (!wrapper.isStreamExist(userId, streamId)) {
                LogUtil.w("BRTC-Impl", "onStreamUnpublished, user: " + userId + ", stream: " + streamId + " not exist");
                return;
            }

            BRTCVloudStream stream = wrapper.getStreamByIds(userId, streamId);
            if (stream == null) {
                LogUtil.w("BRTC-ClientObserver", "Receive stream unpublished message but not found stream object for user: " + userId + ", stream: " + streamId);
                return;
            }

            LogUtil.i("BRTC-ClientObserver", "onStreamUnpublished(" + userId + "): " + streamId);
            try {
                property.getStream().stopReportStatus();
                property.getStream().stopGetAudioLevel();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            LogUtil.i("BRTC-ClientObserver", "After stream unpublished, current streams count for user " + userId + " is: " + wrapper.removeStream(stream));
            if (isScreenShare) {
                stream.onUserSubStreamAvailable(userId, false, getEventHandler());
            } else {
                stream.onUserVideoAvailable(userId, false, getEventHandler());
                stream.onUserAudioAvailable(userId, false, getEventHandler());
            }
            // Detached before dispose, so nothing held by the wrapper points at the disposed
            // native stream.
            stream.setVloudStream(null);

            try {
                property.getStream().dispose();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onTryToReConnect() {
            LogUtil.i("BRTC-ClientObserver", "onTryToReConnect");
            getEventHandler().onTryToReconnect();
        }

        @Override
        public void onReConnect() {
            LogUtil.i("BRTC-ClientObserver", "Reconnect finish");
            getEventHandler().onConnectionRecovery();
        }

        @Override
        public void onReConnectFailed() {
            LogUtil.e("BRTC-ClientObserver", "Reconnect failed");
            // Only an error is reported; the room is not left here.
            reportError(-3309);
        }

        @Override
        public void onFailed(int code, String msg, int method, String streamId) {
            LogUtil.e("BRTC-ClientObserver", "onFailed(): code:" + code + ", msg: " + msg
                    + ", methodId: " + method + ", streamId: " + streamId);

            // Code 65025 is ignored completely; every other failure code is translated by
            // TransErrorCode and reported with the failing method id in the extra bundle.
            if (code == 65025) {
                return;
            }

            Bundle bundle = new Bundle();
            // The "reportErrorToOutside" flag is true here and false for connection failures,
            // letting the listener tell the two kinds of report apart.
            bundle.putBoolean("reportErrorToOutside", true);
            bundle.putInt("reportErrorMethod", method);
            reportError(TransErrorCode.TranErrorCodeFromFailedCode(code), msg, bundle);
        }

        @Override
        public void onConnect() {
            LogUtil.i("BRTC-ClientObserver", "Connected");
        }

        @Override
        public void onDisConnect() {
            LogUtil.i("BRTC-ClientObserver", "Disconnect");
        }


        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onEvicted(String roomId, VloudUser user) {
            // A null or empty user id is ignored. When the local user is evicted the whole room is
            // left; for anyone else this works as a remote leave with the EVICTED reason.
            String userId = user.getUserId();
            if (userId == null || userId.isEmpty()) return;

            LogUtil.i("BRTC-ClientObserver", "onEvicted, " + userId);
            if (localUserId.equals(userId)) {
                leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.EVICTED);
                getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.EVICTED.ordinal());
            } else {
                postTask(() -> processParticipantLeft(user, BRTCDef.BRTC_REMOTE_USER_LEAVE_REASON.EVICTED.ordinal()));
            }
        }

        @Override
        public void onLeaveRoom(String roomId) {
            LogUtil.i("BRTC-ClientObserver", "Receive native leave room notification");
            // Only notifies the listener; the local teardown is done by the public leaveRoom path.
            getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.ACTIVE.ordinal());
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
        @Override
        public void onUserRejoined(String roomId, VloudClientImp.UserRejoinedInfo info) {
            LogUtil.i("BRTC-ClientObserver", "onUserRejoined, info: " + info);
            // Leaves the room locally with the REJOIN reason and then tells the listener.
            leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.REJOIN);
            getEventHandler().onExitRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.REJOIN.ordinal());
        }

        @Override
        public void onConnectLost() {
            LogUtil.i("BRTC-ClientObserver", "onConnectLost");
            getEventHandler().onConnectionLost();
        }

        @Override
        public void onClientStateChanged(int iOldState, String newState){
            LogUtil.d("BRTC-ClientObserver", "onClientStateChanged: code-" + iOldState + ", msg-" + newState);
        }
        @Override
        public void onConnectFailed(int code, String msg) {
            LogUtil.e("BRTC-ClientObserver", "Connect failed, code:"  + code + ", msg=" + msg);
            Bundle bundle = new Bundle();
            // The raw connection code is reported without translation, and the bundle marks it
            // with reportErrorToOutside false.
            bundle.putBoolean("reportErrorToOutside", false);
            reportError(code, msg, bundle);
        }

        @Override
        public void onQueryUser(String roomId, String[] invalidStreamIds, VloudUser[] users)
        {
            // Like onUserList, but each stream is processed with forced subscription and then gets
            // any pending stream type switch.
            if (handler == null || !handlerThread.isAlive()) {
                LogUtil.w("BRTC-Impl", "Receive onQueryUser but handler is null");
                return;
            }

            List<String> imiUsers = new ArrayList<>();
            LogUtil.i("BRTC-Impl", "onQueryUser, users count:" + users.length + ", room id:" + roomId);
            //遍历所有远端用户
            for (VloudUser user: users) {
                imiUsers.add(user.getUserId());
                handler.post(() -> processParticipantJoin(user));
                ///遍历远端用户的推流信息
                VloudStream[] streams = user.getStreams();
                if (streams == null) {
                    continue;
                }

                for (VloudStream stream: streams) {
                    //给这条流注册observer
                    stream.registerObserver(streamObserver);
                    try {
                        StreamPropertyCollection property = new StreamPropertyCollection(stream);
                        handler.post(() -> {
                            processStreamPublished(property,true);
                            try {
                                // A switch requested in big silence mode before the user was
                                // pulled is applied right after the forced publish. The finally
                                // block removes the entry whatever happens, so each pending switch
                                // is tried only once.
                                if (pendingSwitchStreamIndexList.containsKey(user.getUserId())) {
                                    LogUtil.d("BRTC-Impl", "Auto switch stream index for user: " + user.getUserId() + " to " + pendingSwitchStreamIndexList.get(user.getUserId()) + " after query user.");
                                    setRemoteVideoStreamType(user.getUserId(), pendingSwitchStreamIndexList.get(user.getUserId()));
                                }
                            } catch (IllegalStateException e) {
                                LogUtil.e("BRTC-Impl", "Exception occurred when processing auto switch stream index on onQueryUser callback");
                            } finally {
                                pendingSwitchStreamIndexList.remove(user.getUserId());
                            }
                        });
                    } catch (IllegalStateException e) {
                        LogUtil.e("BRTC-Impl", "Exception occurred when processing onUserList callback");
                    }
                }
            }

            // Called on the callback thread before the posted tasks run, so the listener may
            // receive the user ids before their streams have been processed.
            getEventHandler().onQueryUser(roomId, invalidStreamIds, imiUsers.toArray(new String[0]));
        }

        @Override
        public void onControlStreamFailed(String userId, int streamType, int nativeControlType, boolean open) {
            LogUtil.e("BRTC-ClientObserver", "onControlStreamFailed: userId-" + userId + ", streamType-" + streamType + ", controlType-" + nativeControlType + ", wantMute-" + open);
            // The native type is mapped to the public enum: SCREEN becomes Sub and everything else
            // becomes Big.
            BRTCVideoStreamType sType = streamType == VloudStreamConfig.VideoStreamType.SCREEN.ordinal() ? BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCVideoStreamType.BRTCVideoStreamTypeBig;

            getEventHandler().onControlStreamFailed(userId, sType.ordinal(), nativeControlType, open);
        }
    };
    /**
     * Per-stream native callbacks, for both local and remote streams. Most handlers snapshot the
     * stream and post to the worker, and several drop events while not in a room.
     */
    private VloudStreamObserver streamObserver = new VloudStreamObserver() {
        @Override
        public void onStreamReport(VloudStream stream, VloudStatsReport statsReport) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                // Reports are dropped while not in a room, and when the worker handler is gone, so
                // statistics stop right after leaving.
                if (inRoom && handler != null) {
                    // 在java层统计并回调统计结果
                    handler.post(() -> calculateStatistics(property, statsReport));
                }

            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamReport callback");
            }
        }

        @Override
        public void onSendFirstLocalAudioFrame() {
            // The first local audio frame is not reported when the microphone permission is
            // missing.
            if (!BRTCUtils.hasMicPhonePermission(context)) {
                LogUtil.w("BRTC-Impl", "onSendFirstLocalAudioFrame event ignored because microphone permission is not granted");
                return;
            }

            postTask(() -> processSendFirstLocalAudioFrame());
        }

        @Override
        public void onSendFirstLocalVideoFrame() {}

        @Override
        public void onSendFirstLocalVideoFrame(int streamType) {
            LogUtil.i("BRTC-StreamObserver", "onSendFirstLocalVideoFrame, native streamType:" + streamType);

            BRTCVideoStreamType sType = streamType == VloudStreamConfig.VideoStreamType.SCREEN.ordinal() ? BRTCVideoStreamType.BRTCVideoStreamTypeSub : BRTCVideoStreamType.BRTCVideoStreamTypeBig;
            // The first-frame event for the camera stream is suppressed while the camera wrapper
            // uses a fake camera, so the listener only hears about real frames.
            if (sType == BRTCVideoStreamType.BRTCVideoStreamTypeBig &&
                    cameraCaptureWrapper != null &&
                    cameraCaptureWrapper.isCameraFake()) {
                LogUtil.w("BRTC-Impl", "onSendFirstLocalVideoFrame event ignored because camera is fake");
                return;
            }

            getEventHandler().onSendFirstLocalVideoFrame(sType.ordinal());
        }

        // Logs and reports the current capture volume before notifying, so a silent first frame
        // can be told apart from a low capture level in the logs.
        private void processSendFirstLocalAudioFrame() {
            checkIsOnJavaWorkThread();

            if (localStreams == null) {
                LogUtil.w("BRTC-Impl", "localStreams is null");
                return;
            }

            VloudStream vloudStream = localStreams.getVloudStream(BRTCVideoStreamTypeBig);
            if (vloudStream == null) {
                return;
            }

            try {
                int currentCaptureVolume = vloudStream.getRecordVolume();
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-StreamObserver", "onSendFirstLocalAudioFrame, current capture volume: " + currentCaptureVolume);
                getEventHandler().onSendFirstLocalAudioFrame();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onVideoTrackAdded(VloudStream stream) {
            // The proxy sink is set up on the callback thread before the track change is posted,
            // so the posted work finds a sink for the new video track.
            stream.initializeProxyVideoSink(stream.getStreamId());
            avTrackChanged(stream, MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_ADDED);
        }

        @Override
        public void onVideoTrackRemoved(VloudStream stream) {
            avTrackChanged(stream, MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_REMOVED);
        }

        @Override
        public void onAudioTrackAdded(VloudStream stream) {
            avTrackChanged(stream, MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_ADDED);
        }

        @Override
        public void onAudioTrackRemoved(VloudStream stream) {
            avTrackChanged(stream, MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_REMOVED);
        }
        private void avTrackChanged(VloudStream stream, MEDIATRACK_EVENT_TYPE eventType) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processAVTrackChanged(property, eventType));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing avTrackChanged callback");
            }
        }

        // Applies the stored mute state to a track that was just added or removed, so a track that
        // appears after the user muted stays muted. Local streams are found by their VloudStream
        // object, and remote ones by user and slot type with a stream id check.
        private void processAVTrackChanged(StreamPropertyCollection property, MEDIATRACK_EVENT_TYPE eventType) {
            checkIsOnJavaWorkThread();

            String userId = property.getUserId();
            String streamId = property.getStreamId();

            if (!inRoom || userId.isEmpty()) {
                return;
            }

            boolean isLocalUser = userId.equals(localUserId);
            boolean isScreenShare = property.isScreenShare();
            if (isLocalUser && localStreams == null) {
                LogUtil.w("BRTC-Impl", "localStreams is null");
                return;
            }

            BRTCVideoStreamType streamType = isScreenShare ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig;

            // Screen and camera can both be local, so the local lookup matches the exact
            // VloudStream object instead of the user id.
            BRTCVloudStream stream = isLocalUser ?
                    localStreams.getBRTCVloudStreamByVloudStream(property.getStream()) :
                    getStreamInfoByStreamType(userId, streamType);

            if (stream == null) {
                LogUtil.w("BRTC-StreamObserver", "Try to process (" + streamId + ") video/audio track changed but stream object is null");
                return;
            }

            if (!isLocalUser) {
                BRTCVloudStreamWrapper streamWrapper = remoteUsers.get(userId);
                if (streamWrapper == null) return;
                // The slot may already hold a newer stream with another id, and then this event
                // belongs to a stream that is gone and is ignored.
                boolean isStreamExist = streamWrapper.isStreamExist(userId, streamId);
                if (!isStreamExist) {
                    LogUtil.w("BRTC-Impl", "processAVTrackChanged, user: " + userId + ", stream: " + streamId + ", type: " + streamType + " not exist");
                    return;
                }
            }

            boolean isMutedVideo = stream.isMutedVideo();
            boolean isMutedAudio = stream.isMutedAudio();
            if (eventType == MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_ADDED || eventType == MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_REMOVED) {
                boolean isAdd = eventType == MEDIATRACK_EVENT_TYPE.VIDEO_TRACK_ADDED;
                LogUtil.i("BRTC-StreamObserver", (isLocalUser ? "local" : (userId + ", " + streamId)) + " video track changed to " + (isAdd ? "added" : "removed") + ", mute:" + isMutedVideo + ", sourceEnabled:" + property.isVideoEnable());
                try {
                    property.getStream().enableVideo(!isMutedVideo);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                if (!isLocalUser) {
                    // Remote availability is recomputed from the snapshot: video counts as on only
                    // when the source has video and it is enabled.
                    boolean videoOn = (property.hasVideo() && property.isVideoEnable());
                    LogUtil.i("BRTC-StreamObserver", userId + ", " + streamId + ", src.has.v:" + property.hasVideo() + ", src.v.enable:" + property.isVideoEnable() + ", isScreenShare:" + isScreenShare);
                    if (isScreenShare) {
                        stream.onUserSubStreamAvailable(userId, videoOn, getEventHandler());
                    } else {
                        stream.onUserVideoAvailable(userId, videoOn, getEventHandler());

                    }
                }
            }

            if (eventType == MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_ADDED || eventType == MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_REMOVED) {
                boolean isAdd = eventType == MEDIATRACK_EVENT_TYPE.AUDIO_TRACK_ADDED;
                LogUtil.i("BRTC-StreamObserver", (isLocalUser ? "local" : (userId + ", " + streamId)) + " audio track changed to " + (isAdd ? "added" : "removed") + ", mute:" + isMutedAudio + ", sourceEnabled:" + property.isAudioEnable());
                try {
                    property.getStream().enableAudio(!isMutedAudio);
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }

                // 屏幕流，音频不需要通知给业务侧
                if (!isLocalUser && !isScreenShare) {
                    boolean audioOn = (property.hasAudio() && property.isAudioEnable());
                    LogUtil.i("BRTC-StreamObserver", "src.has.a: " + property.hasAudio() + ", src.a.enable: " + property.isAudioEnable());
                    stream.onUserAudioAvailable(userId, audioOn, getEventHandler());
                }
            }
        }

        @Override
        public void onStreamAudioReport(VloudStream stream, VloudStatsReport statsReport) {
            String userId = stream.getUserId();

            // Dropped before posting while not in a room, while volume evaluation is disabled, or
            // when the worker handler is gone.
            if (!inRoom || !enableAudioVolume || handler == null) {
                return;
            }

            handler.post(() -> processStreamAudioReport(userId, statsReport));
        }

        private void processStreamAudioReport(String uid, VloudStatsReport statsReport) {
            checkIsOnJavaWorkThread();

            // Levels in 0.0-1.0 are scaled to an int with rounding: 0.456 gives (int) 46.1, which
            // is 46.
            uidToVolumeState.put(uid, (int) ( statsReport.audioLevel * 100.0 + 0.5));
            //判断是否达到上报时间间隔
            long curMs = System.currentTimeMillis();
            // Every level is stored, but a report is only sent when audioVolumeIntervalMs has
            // passed since the last one; with a 300 ms interval and levels arriving every 100 ms,
            // roughly every third level triggers a report.
            if (curMs - reportVolumeTs < audioVolumeIntervalMs) {
                return;
            }

            int totalVolume = 0;
            reportVolumeTs = curMs;

            ArrayList<BRTCDef.BRTCVolumeInfo> result = new ArrayList<>();
            //遍历所有远端用户的音量信息map以获取音量
            for (Map.Entry<String, Integer> entry : uidToVolumeState.entrySet()) {
                // The total is the loudest single user, not a sum: levels 20, 75 and 40 give a
                // total of 75.
                if (totalVolume < entry.getValue()){
                    totalVolume = entry.getValue();
                }
                BRTCDef.BRTCVolumeInfo volumeInfo = new BRTCDef.BRTCVolumeInfo(entry.getKey(), entry.getValue());
                result.add(volumeInfo);
            }

            //上报房间内所有音量大小
            getEventHandler().onUserVoiceVolume(result, totalVolume);
        }

        @Override
        public void onVideoSwitch(VloudStream stream, boolean isFallback) {
            String userId = stream.getUserId();
            boolean isLocal = stream.isLocal();
            // Fallback events for local and remote video are dropped while not in a room.
            if (!inRoom) {
                return;
            }

            if (isLocal) {
                getEventHandler().onLocalVideoFallback(isFallback);
            } else {
                getEventHandler().onRemoteVideoFallback(userId, isFallback);
            }
        }

        @Override
        public void onStreamStateChange(VloudStream stream, VloudStreamImp.StreamState streamState) {
            if (stream != null) {
                // Stores the new state on the stream object itself; remote slots get their
                // connection state separately through processStreamConnectionChange.
                LogUtil.i("BRTC-StreamObserver", "(" + stream.getUserId() + ") stream state changed to: " + streamState);
                ((VloudStreamImp)stream).setStreamState(streamState);

            }
        }

        @Override
        public void onStreamFailed(VloudStream stream, int code, String msg) {
            LogUtil.e("BRTC-StreamObserver", "!!!!! " + stream.getUserId() + " failed, code: " + code + ", message: " + msg);

        }

        @Override
        public void onFirstAudioFrame(VloudStream stream, long uTimestampInMs) {
            // "Unknown" is kept for the log when the stream is null, and in that case
            // onFirstAudioFrame receives "Unknown" as the user id.
            String streamId = "Unknown";
            String userId = "Unknown";
            if (stream != null) {
                streamId = stream.getStreamId();
                userId = stream.getUserId();
            }

            int playoutVolume = 0;
            try {
                // A failure to read the playout volume is logged and 0 is logged instead; the
                // first-frame callback is still raised.
                playoutVolume = getAudioPlayoutVolume();
            } catch (Exception e) {
                LogUtil.e("BRTC-StreamObserver", "getAudioPlayoutVolume exception: " + e.getMessage());
                e.printStackTrace();
            }

            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-StreamObserver", "onFirstAudioFrame(" + streamId + ", " + uTimestampInMs + "), current playout volume: " + playoutVolume);
            getEventHandler().onFirstAudioFrame(userId);
        }

        @Override
        public void onFirstVideoFrame(VloudStream stream, long res, int width, int height) {
            LogUtil.i("BRTC-StreamObserver", stream.getStreamId() + " onFirstVideoFrame(" + width + "x" + height + ")");
        }



        @Override
        public void onRecvSEIMsg(VloudStream stream, byte[] message) {
            getEventHandler().onRecvSEIMsg(stream.getUserId(), message);
        }

        @Override
        public void onStreamConnectionChange(VloudStream stream, VloudStreamImp.ConnectionState state) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processStreamConnectionChange(property, state));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamConnectionChange callback");
            }
        }

        // Maps the native connection state onto the slot. CONNECTING marks the slot as subscribed
        // and CLOSED clears that mark, while the other states only update the stored state. An
        // enum value not listed keeps INITED.
        private void processStreamConnectionChange(StreamPropertyCollection property, VloudStreamImp.ConnectionState connectionState) {
            checkIsOnJavaWorkThread();

            if (!inRoom || property.getUserId() == null) {
                return;
            }

            InternalConstant.BRTCStreamState state = InternalConstant.BRTCStreamState.INITED;
            switch (connectionState) {
                case CONNECTING:
                    state = InternalConstant.BRTCStreamState.CONNECTING;
                    break;
                case CONNECTED:
                    state = InternalConstant.BRTCStreamState.CONNECTED;
                    break;
                case DISCONNECTED:
                    state = InternalConstant.BRTCStreamState.DISCONNECTED;
                    break;
                case FAILED:
                    state = InternalConstant.BRTCStreamState.FAILED;
                    break;
                case CLOSED:
                    state = InternalConstant.BRTCStreamState.CLOSED;
                    break;
                default:
                    break;
            }

            LogUtil.i("BRTC-StreamObserver", property.getUserId() + ", " + property.getStreamId() + " connection state changed to: " + connectionState);
            String userId = property.getUserId();

            BRTCVloudStream stream = getStreamInfoByStreamType(
                    userId,
                    property.isScreenShare() ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig
            );

            if (stream != null) {
                stream.setStreamState(state);
                if (state == InternalConstant.BRTCStreamState.CONNECTING) {
                    stream.setSendSubscribe(true);
                } else if (state == InternalConstant.BRTCStreamState.CLOSED) {
                    stream.setSendSubscribe(false);
                }
            }
        }

        @Override
        public void onStreamAVStateChange(VloudStream stream, boolean audioEnable, boolean videoEnable) {
            try {
                StreamPropertyCollection property = new StreamPropertyCollection(stream);
                postTask(() -> processStreamAVStateChange(property, audioEnable, videoEnable));
            } catch (IllegalStateException e) {
                LogUtil.e("BRTC-Impl", "Exception occurred when processing onStreamAVStateChange callback");
            }
        }

        // Remote availability is refreshed from the new audio and video flags. For the local user
        // the change is only logged.
        private void processStreamAVStateChange(StreamPropertyCollection property, boolean audioEnable, boolean videoEnable) {
            checkIsOnJavaWorkThread();

            String userId = property.getUserId();
            boolean isScreenShare = property.isScreenShare();
            if (!inRoom || userId.isEmpty()) {
                return;
            }

            try {
                LogUtil.i("BRTC-StreamObserver", userId + "StreamUpdate, src.has.a:" + property.hasAudio() + ", src.a.enable:" + audioEnable + ", src.has.v:" + property.hasVideo() + ", src.v.enable:" + videoEnable);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }

            if (userId.equals(localUserId)) {
                return;
            }

            BRTCVloudStream stream = getStreamInfoByStreamType(userId,
                    isScreenShare ? BRTCVideoStreamTypeSub : BRTCVideoStreamTypeBig);
            if (stream == null) {
                LogUtil.w("BRTC-Impl", "Receive stream av state change but not found its info");
                return;
            }

            if (isScreenShare) {
                stream.onUserSubStreamAvailable(userId, videoEnable, getEventHandler());
            } else {
                stream.onUserVideoAvailable(userId, videoEnable, getEventHandler());
                stream.onUserAudioAvailable(userId, audioEnable, getEventHandler());
            }
        }

    };
    /**
     * Native log tags that are dropped by prefix match after the level check, for example a tag
     * "turn_port.cc" starts with "turn_port" and is dropped.
     */
    private final String[] nativeTagBlacklist = {
            "turn_port",
            "p2p_transport",
            "dtls_srtp_transport",
            "channel",
            "basic_port_allocator",
            "acm_receiver",
            "remote_ntp_time_estimator",
            "audio_device_buffer",
            "video_render_frames",
            "render_delay_buffer",
    };
    /**
     * Last rounded audio level for each user id, written on the worker; an entry is removed when
     * the user leaves.
     */
    private final ConcurrentHashMap<String, Integer> uidToVolumeState = new ConcurrentHashMap<>();

    @RequiresApi(api = 18)
    private void leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON reason) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, LOG_REPORT_TAG, "leave room: " + reason);
        // Called from a non-worker thread this posts the stop, and it is queued before the
        // teardown task posted below.
        unInitStatisticsReporter();
        if (screenCapture != null) {
            screenCapture.hideFloatingWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Stops the MediaService that startScreenCapture started on Android 10 and later.
                context.stopService(new Intent(context, MediaService.class));
            }
        }
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$leaveRoom$1());
            if (handlerThread != null) {
                handlerThread.quitSafely();
                try {
                    // Wait a bounded time for the worker thread to finish its pending work
                    handlerThread.join(2000L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    // Restores the interrupt flag after the bounded join was interrupted.
                    Thread.currentThread().interrupt();
                }
                handlerThread = null;
                handler = null;
            }
        }
    }

    private void reportError(int code) {
        // Convenience form with an empty message and no extra bundle.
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
        double ratio = (double) width / height;
        if (ratio > 1.0) {
            int shortSide = Math.min(width, height);
            int targetWidth = Math.min(smallSize.width, shortSide);
            int smallWidth = smallSize.width;
            if (targetWidth > smallWidth) {
                int targetHeight = Math.min((int) (targetWidth / ratio), Math.min(smallSize.height, bigSize.height));
                smallSize.setSize(filterOddValue(targetWidth), filterOddValue(targetHeight));
            } else {
                smallSize.setSize(filterOddValue(smallWidth), filterOddValue((int) (smallWidth / ratio)));
            }
        } else {
            int shortSide = Math.min(width, height);
            int targetHeight = Math.min(smallSize.height, shortSide);
            smallSize.setSize(filterOddValue(Math.min((int) (targetHeight * ratio), Math.min(smallSize.width, bigSize.width))),
                    filterOddValue(targetHeight));
        }
        return smallSize;
    }

    private void updateSmallVideoResolution(BRTCSendVideoConfig config) {
        // Both sizes are copied into new Size objects, so the calculation itself changes neither
        // config; only the lines below write the result back into smallVideoConfig.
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
        // Targets the Big slot and queues the work normally, without jumping to the front of the
        // worker queue.
        muteRemoteVideoStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal(), userId, mute, false);
    }

    @Override
    public void muteRemoteVideoStream(String userId, int streamType, boolean mute) {
        muteRemoteVideoStreamByType(streamType, userId, mute, false);
    }

    @Override
    public void startLocalPreview(String preferredCameraId, BRTCVideoView videoView) {
        LogUtil.i(TAG, "startLocalPreview with preferred camera id: " + preferredCameraId);
        boolean changed = this.preferredCameraId.compareToIgnoreCase(preferredCameraId) != 0;
        this.preferredCameraId = preferredCameraId;
        startLocalPreviewInternal(videoView);

        if (changed) {
            switchMultipleCamera(preferredCameraId);
        }
    }

    @Override
    public void startLocalPreview(boolean frontCamera, BRTCVideoView videoView) {
        // Clearing the preferred id makes prepareLocalStream pick the camera by facing alone, and
        // the facing is applied later in the worker task that starts the preview.
        preferredCameraId = "";
        isFrontCamera = frontCamera;
        startLocalPreviewInternal(videoView);
    }

    @Override
    public void switchCamera() {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$switchCamera$38());
        }
    }

    /**
     * Returns 0 when the camera already faces the requested way and 1 when a switch was requested;
     * the outcome arrives later through onCameraSwitchDone or onCameraSwitchError.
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
        if (checkVideoViewType(floatView)) {
            this.screenView = floatView;
        }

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

        ScreenType = BRTCDef.BRTCVideoStreamType.fromInt(streamType);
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
        // Public leave always uses the ACTIVE reason; the listener's onExitRoom then comes from
        // the native onLeaveRoom callback.
        leaveRoom(BRTCDef.BRTC_EXIT_ROOM_REASON.ACTIVE);
    }

    /**
     * Track change kinds passed from the four track callbacks to processAVTrackChanged.
     */
    public enum MEDIATRACK_EVENT_TYPE {
        VIDEO_TRACK_ADDED,
        VIDEO_TRACK_REMOVED,
        AUDIO_TRACK_ADDED,
        AUDIO_TRACK_REMOVED
    };

    /**
     * The worker thread name is passed to ABRTC, and the extra parameters are applied before init,
     * so settings such as native logging and field trials are already in place when init runs.
     */
    private VloudRTC(BRTCInternalParams params) {
        super(params, "VloudJavaThread");
        setExtraParameters(params.extraParams);
    }

    /**
     * Turns one native stats report into a local or remote entry and appends it to the shared
     * statistics under statisticsLock. The byte, loss and round-trip totals are overwritten by
     * each report rather than summed, so the last report before a flush wins. The sample rate is
     * always reported as 48000.
     */
    private void calculateStatistics(StreamPropertyCollection propertyCollection, VloudStatsReport statsReport) {
        if (propertyCollection.getStream() == null) {
            return;
        }
        if (statsReport == null) {
            return;
        }
        String userId = propertyCollection.getUserId();
        if (userId == null || userId.isEmpty()) {
            return;
        }
        boolean isScreenShare = propertyCollection.isScreenShare();
        if (propertyCollection.isLocal()) {
            BRTCStatistics.BRTCLocalStatistics localStatistics = new BRTCStatistics.BRTCLocalStatistics();
            // Bitrate
            localStatistics.audioBitrate = propertyCollection.isAudioEnable() ? (int) statsReport.bitrate.audioUpload : 0;
            localStatistics.videoBitrate = propertyCollection.isVideoEnable() ? (int) statsReport.bitrate.videoUpload : 0;
            localStatistics.audioSampleRate = 48000;
            localStatistics.frameRate = statsReport.framerate;
            localStatistics.height = statsReport.resolution.height;
            localStatistics.width = statsReport.resolution.width;
            // Stream type
            BRTCVideoStreamType streamType = BRTCVideoStreamTypeBig;
            if (isScreenShare) {
                streamType = BRTCVideoStreamTypeSub;
            }
            localStatistics.streamType = streamType.getValue();
            synchronized (statisticsLock) {
                statistics.sendBytes = statsReport.statsStatistics.getAudioBytesSent() + statsReport.statsStatistics.getVideoBytesSent();
                if (statsReport.transport_new != null) {
                    // Only the first transport entry supplies the round-trip time; when there are
                    // no transport entries the previous value stays.
                    statistics.rtt = (int) statsReport.transport_new[0].rtt;
                }
                statistics.upLoss = (int) (statsReport.packetLoss.audioUpload + statsReport.packetLoss.videoUpload);
                statistics.localArray.add(localStatistics);
            }
            // Each local report also polls the display rotation, unless screen capture is running,
            // so encoder rotation follows the screen at the report rate.
            if (orientationEventListener != null && !screenCapture.isEnabled()) {
                orientationEventListener.checkDisplayRotation();
            }
        } else {
            BRTCStatistics.BRTCRemoteStatistics remoteStatistics = new BRTCStatistics.BRTCRemoteStatistics();
            remoteStatistics.userId = userId;
            remoteStatistics.finalLoss = (int) statsReport.packetLoss.total;
            // Bitrate
            remoteStatistics.audioBitrate = (int) statsReport.bitrate.audioDownload;
            remoteStatistics.videoBitrate = (int) statsReport.bitrate.videoDownload;
            remoteStatistics.audioSampleRate = 48000;
            remoteStatistics.frameRate = statsReport.framerate;
            remoteStatistics.height = statsReport.resolution.height;
            remoteStatistics.width = statsReport.resolution.width;
            remoteStatistics.jitterBufferDelay = (int) statsReport.statsStatistics.getAudioJitterBufferMs();
            // Stream type
            BRTCVideoStreamType streamType = BRTCVideoStreamTypeBig;
            if (isScreenShare) {
                streamType = BRTCVideoStreamTypeSub;
            }
            // The remote entry takes the slot's current type, which can be Small after a layer
            // switch, instead of the Big or Sub type derived from the report.
            BRTCVloudStream stream = getStreamInfoByStreamType(userId, streamType);
            if (stream != null) {
                remoteStatistics.streamType = stream.getStreamType().getValue();
            }
            synchronized (statisticsLock) {
                statistics.receiveBytes = statsReport.statsStatistics.getAudioBytesReceived() + statsReport.statsStatistics.getVideoBytesReceived();
                statistics.downLoss = (int) (statsReport.packetLoss.audioDownload + statsReport.packetLoss.videoDownload);
                statistics.remoteArray.add(remoteStatistics);
            }
        }
    }

    /**
     * Chooses the encoder rotation from the camera rotation, the system auto-rotate setting and
     * the display rotation, then applies it to the local main stream. For example, a 180 camera
     * rotation with auto-rotate on, a front camera and display rotation 0 gives 270, while 90 or
     * 270 with auto-rotate on gives 0. A 0 rotation keeps degree 0.
     */
    private void checkEncRotation(BRTCDef.BRTCVideoRotation cameraRotation) {
        if (localStreams != null
                && localStreams.getVloudStream(BRTCVideoStreamTypeBig) != null) {
            boolean autoRotate = Utils.isAutoRotateOn(context);
            int displayRotation = Utils.getDisplayRotation(context);
            int degree = 0;
            switch (cameraRotation) {
                case BRTCVideoRotation_90:
                    degree = autoRotate ? 0 : 90;
                    break;
                case BRTCVideoRotation_270:
                    degree = autoRotate ? 0 : 270;
                    break;
                case BRTCVideoRotation_180:
                    if (autoRotate) {
                        if (isFrontCamera()) {
                            degree = displayRotation == 0 ? 270 : 90;
                        } else {
                            degree = displayRotation != 0 ? 270 : 90;
                        }
                    } else {
                        degree = displayRotation == 1 ? isFrontCamera() ? 90 : 270 : 180;
                    }
                    break;
            }
            // Degrees that are not one of the four listed values leave the default 0 rotation.
            EncRotationMode rotation = EncRotationMode.KVIDEOROTATION_0;
            switch (degree) {
                case 0:
                    rotation = EncRotationMode.KVIDEOROTATION_0;
                    break;
                case 90:
                    rotation = EncRotationMode.KVIDEOROTATION_90;
                    break;
                case 180:
                    rotation = EncRotationMode.KVIDEOROTATION_180;
                    break;
                case 270:
                    rotation = EncRotationMode.KVIDEOROTATION_270;
                    break;
            }
            VloudStream stream = localStreams.getVloudStream(BRTCVideoStreamTypeBig);
            if (stream != null) {
                stream.setVideoEncoderRotation(rotation);
            }
        }
    }

    /**
     * Every view entry point calls this; anything other than a BRTCAdaptCanvas is rejected with a
     * log, because later code casts views to that type.
     */
    private boolean checkVideoViewType(BRTCVideoView canvas) {
        if (!(canvas instanceof BRTCAdaptCanvas)) {
            LogUtil.e("BRTC-Impl", "Wrong video view type, use BRTCAdaptCanvas");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Full teardown of stream objects. Every remote VloudStream is unsubscribed, unregistered and
     * disposed before the map is cleared, then the local wrapper is disposed. localStreams is set
     * to null in finally, so it is null even if dispose throws.
     */
    private synchronized void clearBRTCVloudStream() {
        cameraView = null;
        screenView = null;
        if (remoteUsers != null || !remoteUsers.isEmpty()) {
            for (Map.Entry<String, BRTCVloudStreamWrapper> entry : remoteUsers.entrySet()) {
                BRTCVloudStreamWrapper value = entry.getValue();
                if (value != null) {
                    for (BRTCVloudStream stream : value.getAllStreams()) {
                        if (stream != null) {
                            // An IllegalStateException from one stream is logged and the loop goes
                            // on with the rest.
                            try {
                                unsubscribe(stream);
                                VloudStream vloudStream = stream.getVloudStream();
                                if (vloudStream != null) {
                                    vloudStream.unregisterObserver();
                                    vloudStream.dispose();
                                }
                            } catch (IllegalStateException e) {
                                LogUtil.e("BRTC-Impl", e.getMessage());
                            }
                        }
                    }
                    value.removeAll();
                }
            }
            remoteUsers.clear();
        }
        try {
            if (localStreams != null) {
                localStreams.dispose();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            localStreams = null;
        }
    }

    /**
     * Removes all streams of every remote user and clears the remote user map.
     */
    private void clearRemoteUserMap() {
        checkIsOnJavaWorkThread();
        for (BRTCVloudStreamWrapper wrapper : remoteUsers.values()) {
            if (wrapper != null) {
                wrapper.removeAll();
            }
        }
        remoteUsers.clear();
    }

    /**
     * Builds the native stream config from the send settings. Audio and video permissions set what
     * the stream carries, the enable flags set its initial state, QoS picks the degradation mode,
     * and the video layers come from the main config plus an optional small config. Passing null
     * configs gives the defaults below.
     */
    private VloudStreamConfig createConfig(String streamId, BRTCSendAudioConfig audioSendConfig, BRTCSendVideoConfig videoSendConfig, BRTCSendVideoConfig subStreamSendConfig, BRTCVideoStreamType streamType, boolean audioEnable, boolean videoEnable, boolean isScreenShare) {
        VloudStreamConfig.Builder builder = VloudStreamConfig.Builder.create();
        builder.setStreamId(streamId);
        // A stream id containing "screen" gets no audio track; screen streams are created with ids
        // of the form "screen-" plus a UUID.
        boolean isShareScreen = streamId.contains("screen");
        builder.setSubjectHasAudio(!isShareScreen && hasAudioPurview());
        builder.setSubjectHasVideo(hasVideoPurview());
        builder.setSubjectAudioEnable(audioEnable);
        builder.setSubjectVideoEnable(videoEnable);
        // When screen capture is running, the Sub preference is used even if the stream goes into
        // the Big slot.
        BRTCVideoQosPreference preference = brtcNetworkQosParam.getStreamPreference(isScreenShare ? BRTCVideoStreamTypeSub : streamType);
        VloudStreamConfig.VloudDegradationPreference streamQos = VloudStreamConfig.VloudDegradationPreference.MAINTAIN_FRAMERATE;
        if (preference != null && preference == BRTCVideoQosPreferenceClear) {
            streamQos = VloudStreamConfig.VloudDegradationPreference.MAINTAIN_RESOLUTION;
        }
        builder.setVloudDegradationPreference(streamQos);
        if (isScreenShare) {
            builder.setUserVideoSvcEnable(local_screen_stream_svc_enable_);
        } else {
            builder.setUserVideoSvcEnable(local_stream_svc_enable_);
        }

        Map<String, Boolean> audioConfig = new HashMap<>();
        // With no audio config every processing step is on and the AEC dump is off; echo
        // cancellation counts as on when either normal AEC or delay-agnostic AEC is enabled.
        audioConfig.put("highpass_filter", audioSendConfig == null ? true : audioSendConfig.enableHighpassFilter);
        audioConfig.put("noise_suppression", audioSendConfig == null ? true : audioSendConfig.enableNs);
        audioConfig.put("echo_cancellation", audioSendConfig == null ? true : (audioSendConfig.enableAec || audioSendConfig.enableDaAec));
        audioConfig.put("auto_gain_control", audioSendConfig == null ? true : audioSendConfig.enableAgc);
        audioConfig.put("delay_agnostic_aec", audioSendConfig == null ? true : audioSendConfig.enableDaAec);
        audioConfig.put("aec_dump_file_enable", audioSendConfig == null ? false : audioSendConfig.enableAecDumpFile);

        Map<String, Integer> audioValueConfig = new HashMap<>();
        audioValueConfig.put("auto_gain_control2_db", audioSendConfig == null ? 0 : audioSendConfig.valueAgc2GainDb);
        // AGC2 is always requested. Listed models also get voice detection off and an initial
        // digital gain of 20 dB, and every other model gets voice detection on.
        audioConfig.put("auto_gain_control2", true);
        if (AUDIO_AGC2_EXCEPTION_MODELS.contains(Build.MODEL)) {
            audioConfig.put("voice_detection", false);
            audioValueConfig.put("agc2_adaptive_digital_init_gain_db", 20);
        } else {
            audioConfig.put("voice_detection", true);
        }

        // Only the Sub slot is marked as a SCREEN stream; a screen share that replaces the Big
        // slot is still marked CAMERA here.
        builder.setVideoStreamType(streamType == BRTCVideoStreamTypeSub ? VideoStreamType.SCREEN : VideoStreamType.CAMERA);
        builder.setAudioProcessConfig(audioConfig);
        builder.setAudioProcessValueConfig(audioValueConfig);
        builder.setAudioNack(true).setAudioProcessing(true);
        if (audioSendConfig != null && audioSendConfig.enableAecDumpFile) {
            builder.addAudioProcessConfig("aec_dump_file_path", audioSendConfig.aecDumpFilePath);
        }

        if (audioSendConfig == null) {
            // The default audio is OPUS at bandwidth 32.
            builder.setAudioCodec(BRTCSendAudioConfig.AudioCodec.OPUS.name()).setAudioBandWidth(32);
        } else {
            builder.setAudioBandWidth(audioSendConfig.bitrate).setAudioCodec(audioSendConfig.codec.name());
        }

        if (videoSendConfig == null) {
            //Set the default value of the video configuration
            builder.setVideoCodec(BRTCSendVideoConfig.VideoCodec.H264.name()).setFps(BRTCSendVideoConfig.FRAME_RATE.FRAME_RATE_FPS_15.getValue()).addVideoInfo(640, 360, 400);
        } else {
            builder.addVideoInfo(videoSendConfig.resolution.width, videoSendConfig.resolution.height, videoSendConfig.bitrate);
            builder.setVideoCodec(videoSendConfig.codec.name()).setFps(videoSendConfig.frameRate);
        }

        // The small layer is appended after the main layer and never added to a Sub stream. Two
        // layers make getVideoStreamCount() greater than 1, which switchStreamIndex checks before
        // toggling.
        if (subStreamSendConfig != null && streamType != BRTCVideoStreamTypeSub) {
            builder.addVideoInfo(subStreamSendConfig.resolution.width, subStreamSendConfig.resolution.height, subStreamSendConfig.bitrate);
        }

        return builder.getConfig();
    }

    /**
     * In big silence mode, creates an empty slot for a user who has not been pulled yet, so mute,
     * volume and view calls can store their state before the stream arrives. The id passed in is
     * the user id, the slot starts with an empty stream id, and Small is stored in the Big slot.
     * Outside that mode it returns null.
     */
    private BRTCVloudStream createPresetBRTCVloudStream(String streamId, BRTCVideoStreamType streamType) {
        if (isBigSilenceMode()) {
            LogUtil.i("BRTC-Impl", "Not found stream by type(" + streamType + ") for " + streamId + ", create a EMPTY STREAM ID BRTCVloudStream on big room and silence mode");
            BRTCVloudStreamWrapper wrapper = remoteUsers.get(streamId);
            if (wrapper == null) {
                wrapper = new BRTCVloudStreamWrapper(streamId);
                remoteUsers.put(streamId, wrapper);
            }
            // A small stream is stored as the big stream
            if (streamType == BRTCVideoStreamTypeSmall) {
                streamType = BRTCVideoStreamTypeBig;
            }
            wrapper.addStream(streamId, "", streamType);
            return wrapper.getStreamByType(streamType);
        }
        return null;
    }

    /**
     * Runs init() right after construction; the instance is not usable without it.
     */
    public static VloudRTC createVloudRTC(BRTCInternalParams params) {
        VloudRTC impl = new VloudRTC(params);
        impl.init();
        return impl;
    }

    /**
     * Rounds odd values up to the next even number, for example 181 becomes 182; even values are
     * unchanged.
     */
    private static int filterOddValue(int value) {
        return value % 2 == 1 ? value + 1 : value;
    }

    /**
     * Chooses the test report address when apiUrl contains "apitest" or "apibeta", and the other
     * report address otherwise; the result goes into JoinConfig.errorReportUrl.
     */
    private String getErrorReportUrl(BRTCInternalParams params) {
        if (params.apiUrl.contains("apitest") || params.apiUrl.contains("apibeta")) {
            return "https://test-qs.report.example/brtcsdkreport";
        }
        return "https://qs.report.example/brtcsdkreport";
    }

    /**
     * Returns a new NullBRTCListener each time no listener is set, so events raised before
     * setListener are dropped instead of causing null checks everywhere.
     */
    private BRTCListener getEventHandler() {
        if (eventHandler == null) {
            return new NullBRTCListener();
        } else {
            return eventHandler;
        }
    }

    /**
     * Returns the existing slot or, only in big silence mode, creates an empty one; callers treat
     * null as "no such user".
     */
    private BRTCVloudStream getOrPrecreateBRTCVloudStream(String streamId, BRTCVideoStreamType streamType) {
        checkIsOnJavaWorkThread();
        BRTCVloudStream targetStream = getStreamInfoByStreamType(streamId, streamType);
        if (targetStream == null) {
            targetStream = createPresetBRTCVloudStream(streamId, streamType);
        }
        return targetStream;
    }

    /**
     * Small is looked up in the Big slot, because remote users only have Big and Sub slots.
     */
    private BRTCVloudStream getStreamInfoByStreamType(String userId, BRTCVideoStreamType streamType) {
        checkIsOnJavaWorkThread();
        if (userId == null) {
            return null;
        }
        BRTCVloudStreamWrapper wrapper = remoteUsers.get(userId);
        BRTCVloudStream stream = null;
        if (wrapper != null) {
            if (streamType == BRTCVideoStreamTypeSub) {
                stream = wrapper.getStreamByType(BRTCVideoStreamTypeSub);
            } else {
                stream = wrapper.getStreamByType(BRTCVideoStreamTypeBig);
            }
        }
        return stream;
    }

    /**
     * One-time setup. It creates the rotation detector and camera wrapper, sets global field
     * trials, Opus redundancy and the video adapter, installs the log and audio sinks, initializes
     * VloudClient, registers the audio route callback, creates the client, starts the screen
     * capture thread and registers for app foreground and background changes. The globals are set
     * before initGlobals and VloudClient.create.
     */
    private void init() {
        orientationEventListener = new DisplayOrientationDetector(context);
        orientationEventListener.setListener(rotation -> _lambda$init$47(rotation));
        cameraCaptureWrapper = new CameraCaptureWrapper(context);
        cameraCaptureWrapper.setCameraDeviceListener(cameraDeviceEventListener);
        VloudClient.addFieldTrails("WebRTC-FlexFEC-03/Enabled/");
        VloudClient.addFieldTrails("WebRTC-FlexFEC-03-Advertised/Enabled/");

        // Set NACK send delay
        VloudClient.addFieldTrails("WebRTC-SendNackDelayMs/10/");

        // Set audio redundancy
        VloudClient.setOpusEncodeRedundancy(10.0F);

        // Set the video adapter
        VloudClient.setVideoAdapter(VloudClient.VideoLowQualityType.BALANCED);

        // Only installs the sink when native logging was enabled by the extra parameters given to
        // the constructor.
        initNativeLogSink();

        initAudioEventSink();

        // global initialization
        VloudClient.initGlobals(context);

        // Add an audio routing observer
        VloudClient.setAudioRouteStateCallback(new JavaAudioDeviceModule.AudioRouteStateCallback() {
            @Override
            public void onAudioRouteChanged(AudioRoutingController.AudioRoute route) {
                // The route's position in AudioRoute is mapped: 0 to wired headset, 1 to earpiece,
                // 5 to Bluetooth, and any other position to speakerphone. getCurrentAudioRoute
                // uses the same numbers.
                BRTCAudioRoute routeMode = BRTCAudioModeSpeakerphone;
                // Mapped by the position of the route in AudioRoute
                switch (route.ordinal()) {
                    case 0:
                        routeMode = BRTCAudioModeWiredHeadset;
                        break;
                    case 1:
                        routeMode = BRTCAudioModeEarpiece;
                        break;
                    case 5:
                        routeMode = BRTCAudioModeBlueTooth;
                        break;
                }
                getEventHandler().onAudioRouteChange(routeMode);
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioTrack route change to " + routeMode);
            }
        });

        client = VloudClient.create(proxyInfoReqUri, clientObserver);
        client.AddDevice(new VloudDevice(context, "2.9.9"));
        // reportInterval is in seconds and is turned into milliseconds here, for example 2 becomes
        // 2000.
        client.statisticsStatus(true, reportInterval * 1000, 1);
        remoteUsers.clear();
        initScreenCapturer();

        // The listener is registered under VloudRTC.class and destroy removes it with the same
        // key; it tells the client whenever the app moves between foreground and background.
        Utils.getActivityLifecycle().addOnAppStatusChangedListener(VloudRTC.class, new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground() {
                LogUtil.i("BRTC-Impl", "AppToggleBackground: false");
                client.appToggleBackground(false);
            }

            @Override
            public void onBackground() {
                LogUtil.i("BRTC-Impl", "AppToggleBackground: true");
                client.appToggleBackground(true);
            }
        });
    }

    /*
    ---- 描述: 针对 Native 上报上来的 audio 事件做出反应
    ---- 返回值: void
     */
    private void initAudioEventSink() {


        // Native audio device problems are mostly just logged. Only a record init failure (-1302)
        // and a record conflict (-1319) reach the listener as errors.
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
                reportError(-1319,
                        "AudioRecord conflict when initialize AudioRecord with source " + audioSource);
            }

            @Override
            public void onAudioRecordDeviceCreated() {
                BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-AudioEvent", "AudioRecord device created");
                // A created record device is the signal for onMicDidReady.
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
                // The attribute the native track was actually created with is stored, so
                // setSystemVolumeType compares against the real value and skips calls that would
                // change nothing.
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
        // Filter order: stats lines first, when printStatsReport is on; then the level check
        // against nativeLogLevel; then the tag blacklist; then forwarding to LogUtil under
        // "BRTC-native" with the tag in brackets.
        if (!enableNativeLog) {
            return;
        }
        VloudClient.setLoggable(new Loggable() {
            @Override
            public void onLogMessage(String message, Logging.Severity sev, String tag) {
                // Stats lines skip the level and tag filters and go to Log.v, not to LogUtil.
                if (printStatsReport && sev == Logging.Severity.LS_VERBOSE && tag.startsWith("vld_client") && message.contains("UploadReportStats")) {
                    Log.v("BRTC-stats", "[" + tag + "]" + message);
                    return;
                }

                if (!LogConverter.compareLogLevel(nativeLogLevel, sev))
                    return;
                for (String nativeTag : nativeTagBlacklist) {
                    if (tag.startsWith(nativeTag)) {
                        // 拦截
                        return;
                    }
                }
                String msg = "[" + tag + "]" + message;
                // Only the four listed severities are forwarded; any other severity that passes
                // the filters produces no output.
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
        // Creates the capture controller and its handler only once; later calls just hand the same
        // handler to screenCapture again. Message 3 runs screen setup, 2 builds and publishes the
        // screen stream from the projection result, 4 tears it down and restores the camera, and 5
        // rejects the projection.
        if (screenCapture == null) {
            screenCapture = new BRTCScreenCapture(context);

            screenShareThread = new HandlerThread("screen_setup_thread", Thread.NORM_PRIORITY);
            screenShareThread.start();
            screenShareHandler = new Handler(screenShareThread.getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    switch (msg.what) {
                        case 3:
                            screenCapture.doScreenSetup();
                            break;

                        case 2:
                            if (localStreams != null) {
                                BRTCVloudStream localStream = localStreams.getBRTCVloudStreamByStreamType(ScreenType);
                                // When the screen replaces the camera, the camera stream is
                                // unpublished and released first, and isCameraPublish is set so
                                // that the camera is published again when its preview restarts.
                                if (ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig && localStreams.getVloudStream(ScreenType) != null) {
                                    isCameraPublish = true;
                                    releaseLocalStream(true, ScreenType);
                                }


                                if (localStream != null) {
                                    localStream.clearAllCanvas();
                                }

                                // A missing slot, or one whose stream id is the string "null", is
                                // replaced by a new Sub slot with a fresh "screen-" id and video
                                // unmuted.
                                if (localStream == null || localStream.getStreamId().equals("null")) {
                                    String streamid = "screen-" + UUID.randomUUID().toString();
                                    localStreams.addStream(streamid, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub);
                                    localStream = localStreams.getBRTCVloudStreamByStreamType(ScreenType);
                                    localStream.setMutedVideo(false);
                                }
                                // When the float view already has a canvas on this slot, the
                                // screen stream is not set up a second time.
                                BRTCAdaptCanvas canvas = (BRTCAdaptCanvas) localStream.findCanvas(screenView);
                                if (canvas != null) {
                                    LogUtil.w("BRTC-Impl", "Already set preview video view(" + localStream + ")");
                                    return;
                                }

                                if(mainHandler == null)return;
                                // The projection capturer is created on the screen thread before
                                // any thread hop, so prepareLocalStream can pick it up as
                                // screenCapturerAndroid.
                                screenCapturerAndroid = screenCapture.initProjection(msg.arg1, msg.arg2, (Intent) msg.obj);

                                BRTCVloudStream stream = localStream;
                                // The canvas is set up on the main thread, then the worker
                                // prepares the stream with isSendUseMainCamera true, which selects
                                // the projection capturer and screenConfig. The stream is then
                                // added to the client, published, rendered and its status
                                // reporting started.
                                mainHandler.post(() -> {
                                    if (screenView != null) {
                                        setupCanvas(screenView, "Screen_" + stream.getUserId(), true);
                                    }
                                    if (handler == null || handlerThread == null || !handlerThread.isAlive()) return;
                                    handler.post(() -> {
                                        if (!prepareLocalStream(ScreenType, true)) {
                                            LogUtil.e("BRTC-Impl", "Failed to create local stream, cannot start preview");
                                            return;
                                        }
                                        // 用户设置美颜不适用于投屏流
                                        getVloudBeautyManager().setEnabled(false);
                                        // The slot's VloudStream was just attached by
                                        // prepareLocalStream, so it is read after that call and
                                        // not before.
                                        VloudStream vloudStream = stream.getVloudStream();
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
                            // Worker-side teardown: clear canvases, stop preview and reporting,
                            // unpublish and release the screen slot, then tell the listener, but
                            // only when a screen VloudStream existed.
                            postTask(() -> {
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
                            // These fields are cleared on the screen thread right away, before the
                            // posted worker cleanup has run.
                            screenCapturerAndroid = null;
                            screenView = null;
                            if (ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
                                if (isCameraPreview) {
                                    // Restarts the camera preview only when the screen had taken
                                    // over the Big slot and a camera preview was running before;
                                    // this path also clears preferredCameraId.
                                    startLocalPreview(isFrontCamera, cameraView);
                                }
                            }
                            // Beauty processing, switched off for the screen stream, is switched
                            // back on for the camera.
                            getVloudBeautyManager().setEnabled(true);
                            break;
                    }
                }
            };
        }
        screenCapture.setHandler(screenShareHandler);
    }

    /*
    ---- 描述: 数据统计报告
    ---- 返回值: void
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initStatisticsReporter() {
        // Runs inline on the worker thread and is posted otherwise, so the statistics thread is
        // always started and stopped from the worker.
        if (Thread.currentThread() == handlerThread) {
            initStatisticsReporterInternal();
        } else {
            postTask(this::initStatisticsReporterInternal);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void initStatisticsReporterInternal() {
        // Stops any previous statistics thread, waiting up to 4000 ms, before starting a new one.
        // The first timerStatistics call runs here on the worker, and later runs happen on the
        // statistics thread.
        unInitStatisticsReporter();
        statisticsThread = new HandlerThread("VloudStatisticsThread");
        statisticsThread.start();
        statisticsHandler = new Handler(statisticsThread.getLooper());
        timerStatistics();
    }

    private boolean isBigNoneSilenceMode() {
        // A big room where the server has not set silence; this is the only state in which
        // pullUsers pages more users.
        return roomType == BRTCInternalParams.BRTCRoomType.BIG.ordinal() && !silence;
    }

    private boolean isBigSilenceMode() {
        // A big room in silent mode: remote streams are not listed up front, so unmuting a user or
        // starting their view turns into queryUser and pre-created slots.
        return roomType == BRTCInternalParams.BRTCRoomType.BIG.ordinal() && silence;
    }

    // Binds the local preview canvas on the main thread, then continues on the worker thread
    private void _lambda$addLocalPreview$15(BRTCVideoView view) {
        if (localStreams != null) {
            // The canvas is named "local_" plus the user id. The worker then adds it to the main
            // slot's render list, next to any canvas that is already there.
            setupCanvas(view, "local_" + localStreams.getMainBRTCVloudStream().getUserId(), true);
            if (handler != null && handlerThread != null && handlerThread.isAlive()) {
                handler.post(() -> _lambda$null$14(view));
            }
        }
    }

    // Binds the remote canvas on the main thread, then continues on the worker thread
    private void _lambda$addRemoteView$26(BRTCVideoView view, String userId, int streamType) {
        // Remote canvases take the user id as their name.
        setupCanvas(view, userId, false);
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$null$25(userId, streamType, view));
        }
    }

    // Returns 0 when the main stream was rebuilt, -1 otherwise
    private Integer _lambda$enableEncSmallVideoStream$33(boolean enable, BRTCSendVideoConfig smallVideoConfig)
            throws Exception {
        // Rejects a small config that is not strictly smaller in both dimensions: big 640x360 with
        // small 640x180 returns -1 and keeps the old small config.
        Integer failed = -1;
        if (enable) {
            BRTCSendVideoConfig.BRTCVideoResolution bigResolution = videoConfig.resolution;
            BRTCSendVideoConfig.BRTCVideoResolution smallResolution = smallVideoConfig.resolution;
            if (bigResolution.width <= smallResolution.width || bigResolution.height <= smallResolution.height) {
                return failed;
            }
            this.smallVideoConfig = smallVideoConfig;
        } else {
            this.smallVideoConfig = null;
        }
        // Layers are fixed when a stream is created, so the main stream is released and rebuilt.
        // Disabling also clears the small config, but returns -1 when no main stream exists to
        // rebuild.
        if (localStreams != null && localStreams.isMainStreamExist()) {
            BRTCDef.BRTCVideoStreamType type = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
            releaseLocalStream(isPublished, type);
            try {
                if (prepareLocalStream(type, false)) {
                    VloudStream vloudStream = localStreams.getVloudStream(type);
                    // A published stream is published again, otherwise a running preview is
                    // restored.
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
        // The Integer result goes back through invokeAtFrontUninterruptibly to the blocked caller;
        // 0 comes back when no local stream exists or reading fails.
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

    /**
     * Rotation events only change the encoder while the gravity sensor mode is enabled.
     */
    private void _lambda$init$47(BRTCDef.BRTCVideoRotation rotation) {
        if (gravitySensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
            checkEncRotation(rotation);
        }
    }

  private void _lambda$joinRoom$0(BRTCDef.BRTCParams params) {
    // A null user id reports -3319 and a null token reports -2001, and in both cases nothing else
    // happens.
    BRTCInternalParams param = (BRTCInternalParams) params;
    if (param.userId == null) {
      reportError(-3319);
      return;
    }

    if (param.token == null) {
      reportError(-2001);
      return;
    }

    // Room identity, role, room type and silence are stored before the client join, because
    // callbacks for this join may read them.
    localUserId = param.userId;
    roomId = param.roomId;
    roleType = param.role;
    roomType = param.roomType.ordinal();
    silence = param.silecne;

    // A new LocalStreamWrapper is created on every join, replacing any earlier one.
    localStreams = new LocalStreamWrapper(localUserId, client);

    // Remote state left from an earlier room is dropped before the new join.
    clearRemoteUserMap();
    config = new JoinConfig();
    config.roomId = param.roomId;
    config.userId = param.userId;
    config.roomType = param.roomType.ordinal();
    config.isSilence = param.silecne;
    config.platform = "Android";
    config.version = "2.9.9";
    config.customInfo = getJoinCustomConfig(comments);

    config.videoLoss = param.videoLoss;
    config.audioLoss = param.audioLoss;
    config.downVideoLoss = param.downVideoLoss;
    config.downAudioLoss = param.downAudioLoss;
    config.videoFrameRate = param.videoFrameRate;
    config.videoInterval = param.videoInterval;
    config.audioInterval = param.audioInterval;
    config.retryInterval = param.retryInterval;
    config.retryTimes = param.retryTimes;
    config.proxiesInfo = param.services;
    config.timestampDiff = param.timestampDiff;
    config.isSpeedConnect = param.isSpeedConnect;
    config.enableLogReport = param.enableLogReport;
    config.uSig = param.sign;
    config.errorReportUrl = getErrorReportUrl(param);
    config.clientIp = param.clientIp;
    float audioRedundancy = param.audioRedundancy;
    // 0 keeps the Opus redundancy set in init; any other value overrides it for the whole process.
    if (audioRedundancy != 0) {
      VloudClient.setOpusEncodeRedundancy(audioRedundancy);
    }
    client.joinRoom(config, param.token);
    roomEnterTime = System.currentTimeMillis();
    inRoom = true;

    // The Big slot is added with a random stream id after the join call, which is what lets
    // previews and publishing work once the join has been requested.
    localStreams.addStream(UUID.randomUUID().toString(), BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
  }

  private void _lambda$leaveRoom$1() {
    // Streams are cleared before client.leaveRoom, so remote unsubscribe and local dispose happen
    // while the client is still in the room.
    clearBRTCVloudStream();
    inRoom = false;
    client.leaveRoom();

    LogUtil.i("BRTC-Impl", "Native leave room finished");
  }

  private void _lambda$muteAllRemoteAudio$6(boolean mute) {
    // The flag is set first, so later per-user unmute calls are forced to stay muted; every slot,
    // screen streams included, is muted or unmuted now.
    this.isAudioAllMute = mute;
    for (Map.Entry<String, BRTCVloudStreamWrapper> entry : remoteUsers.entrySet()) {
      BRTCVloudStreamWrapper wrapper = entry.getValue();
      if (wrapper != null) {
        for (BRTCVloudStream stream : wrapper.getAllStreams()) {
          muteRemoteAudioStreamInternal(stream, mute);
        }
      }
    }
  }

  private void _lambda$muteAllRemoteVideoStreams$8(boolean mute) {
    // The video flag is set first for the same reason as audio; every slot is muted or unmuted
    // now.
    this.isVideoAllMute = mute;
    for (Map.Entry<String, BRTCVloudStreamWrapper> entry : remoteUsers.entrySet()) {
      BRTCVloudStreamWrapper wrapper = entry.getValue();
      if (wrapper != null) {
        for (BRTCVloudStream stream : wrapper.getAllStreams()) {
          muteRemoteVideoStreamInternal(stream, mute);
        }
      }
    }
  }

  private void _lambda$muteLocalAudio$3(boolean mute) {
    // Unmuting without audio permission reports -1317 and changes nothing; muting is always
    // allowed.
    if (!mute && !hasAudioPurview()) {
      reportError(-1317);
      return;
    }

    if (localStreams == null) {
      LogUtil.i("BRTC-Impl", "muteLocalAudio localStreams is null!!!");
      return;
    }
    BRTCDef.BRTCVideoStreamType streamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
    BRTCStream brtcStream = localStreams.getBRTCStream(streamType);
    if (brtcStream == null) {
      LogUtil.i("BRTC-Impl", "muteLocalAudio BRTCStream is null!!!");
      return;
    }

    // A repeated mute with the same value does nothing, so it cannot republish or unpublish by
    // accident.
    if (mute == brtcStream.isMuteAudio()) {
      // Just return since muting state not changed
      return;
    }

    boolean next = true;
    // With video muted, the stream may have been released or never created, so it is prepared
    // before audio comes back. When preparation fails, nothing changes.
    if (brtcStream.isMuteVideo() && !mute) {
      // Video is muted, so the local stream has to be prepared before audio is resumed
      next = prepareLocalStream(streamType, false);
    }
    if (next) {
      VloudStream stream = localStreams.getVloudStream(streamType);
      if (stream == null) {
        LogUtil.i("BRTC-Impl", "muteLocalAudio VloudStream is null!!!");
        return;
      }
      try {
        stream.enableAudio(!mute);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
      // With video muted, the audio state decides whether the stream is published
      if (brtcStream.isMuteVideo()) {
        // While video stays muted, audio alone decides publishing: unmuting audio with video muted
        // publishes the stream, and muting audio again unpublishes it.
        togglePublishStream(!mute);
      }
      // The stored mute flag is updated last, and only when a stream existed.
      brtcStream.setMuteAudio(mute);
    }
  }

  private void _lambda$muteLocalVideo$4(boolean mute) {
    // Unmuting without video permission reports -1314 and changes nothing.
    if (!mute && !hasVideoPurview()) {
      reportError(-1314);
      return;
    }

    if (localStreams == null) {
      LogUtil.i("BRTC-Impl", "muteLocalVideo localStreams is null!!!");
      return;
    }
    BRTCDef.BRTCVideoStreamType streamType = BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
    BRTCStream brtcStream = localStreams.getBRTCStream(streamType);
    if (brtcStream == null) {
      LogUtil.i("BRTC-Impl", "muteLocalVideo BRTCStream is null!!!");
      return;
    }

    if (mute == brtcStream.isMuteVideo()) {
      // Just return since muting state not changed
      return;
    }

    boolean next = true;
    // With audio muted, the stream may not exist, so it is prepared before video comes back.
    if (brtcStream.isMuteAudio() && !mute) {
      // Audio is muted, so the local stream has to be prepared before video is resumed
      next = prepareLocalStream(streamType, false);
    }
    if (next) {
      VloudStream stream = localStreams.getVloudStream(streamType);
      if (stream == null) {
        LogUtil.i("BRTC-Impl", "muteLocalVideo VloudStream is null!!!");
        return;
      }
      try {
        stream.enableVideo(!mute);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
      // With audio muted, the video state decides whether the stream is published
      if (brtcStream.isMuteAudio()) {
        // While audio stays muted, video alone decides publishing, in the same way as the audio
        // case.
        togglePublishStream(!mute);
      }
      brtcStream.setMuteVideo(mute);
    }
  }

  private void _lambda$muteRemoteAudio$5(boolean mute, String id) {
    // The global mute wins: with isAudioAllMute set, an unmute request is stored and applied as a
    // mute.
    boolean manualMute = isAudioAllMute ? true : mute;

    BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id,
        BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (brtcVloudStream == null) {
      LogUtil.w("BRTC-Impl", "Not found this stream or precreate failed. (uid:" + id + "), cannot mute");
      return;
    }
    brtcVloudStream.setMutedAudio(manualMute);

    // In big silence mode an unmute does not subscribe directly; it pulls the user with queryUser,
    // and onQueryUser later applies the stored mute flags to the pulled stream.
    if (isBigSilenceMode() && !manualMute) {
      // In big-silence mode the target user is pulled instead of unmuting directly
      LogUtil.d("BRTC-Impl", "Call queryUser since unmute audio in big silence mode");
      queryUser(new String[] { id });
    } else {
      muteRemoteAudioStreamInternal(brtcVloudStream, manualMute);
    }
  }

  private void _lambda$muteRemoteVideoStreamByType$7(boolean mute, String id, int type) {
    // The global video mute wins over per-user unmute requests.
    boolean manualMute = isVideoAllMute ? true : mute;

    BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream == null) {
      LogUtil.w("BRTC-Impl",
          "Not found stream info or precreate failed, id(" + id + "), cannot set video mute state");
      return;
    }

    brtcVloudStream.setMutedVideo(manualMute);
    if (isBigSilenceMode() && !manualMute) {
      // In big-silence mode the target user is pulled instead of unmuting directly
      LogUtil.d("BRTC-Impl", "Call queryUser since unmute video stream in big-silence mode");
      queryUser(new String[] { id });
    } else {
      muteRemoteVideoStreamInternal(brtcVloudStream, manualMute);
    }
  }

  /**
   * Worker half of starting the preview: make sure the main stream exists, turn the camera to the
   * requested facing, publish if a screen share had displaced the camera, start preview only once,
   * apply the render mirror and bind the canvas with a first-frame callback.
   */
  private void _lambda$null$12(BRTCVloudStream finalLocalMainStream, BRTCVideoView view) {
    if (!prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false)) {
      LogUtil.e("BRTC-Impl", "Failed to create local stream, cannot start preview");
      return;
    }
    CameraCaptureWrapper.CameraFacing cameraFacing;
    cameraFacing = isFrontCamera ? CameraCaptureWrapper.CameraFacing.FRONT : CameraCaptureWrapper.CameraFacing.BACK;
    // The wrapper is switched only when its facing differs, so repeated previews do not flip the
    // camera.
    if (cameraCaptureWrapper != null && cameraFacing != cameraCaptureWrapper.getCameraFacing()) {
      cameraCaptureWrapper.setCameraFacing(cameraFacing);
      cameraCaptureWrapper.switchCamera();
    }

    try {
      VloudStream stream = finalLocalMainStream.getVloudStream();
      // isCameraPublish is only set after a screen share released the Big slot, so this
      // republishes the camera stream that was in use before.
      if (isCameraPublish) {
        client.addStream(stream);
        stream.publish();
      }
      // Preview is started only once; a second view goes through addLocalPreview instead of
      // starting it again.
      if (!isCameraPreview) {
        stream.preview();
        isCameraPreview = true;
      }
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
    finalLocalMainStream.setMirrorMode(mVideoRenderMirror, isFrontCamera ? 16 : 0);
    final BRTCAdaptCanvas canvas = (BRTCAdaptCanvas) view;
    finalLocalMainStream.renderCanvas(canvas.getCanvas(),
        new FirstRenderListener(new RenderCallback() {
          @Override
          public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
            getEventHandler().onFirstVideoFrame(localUserId, finalLocalMainStream.getStreamType().ordinal(), width, height);
          }
        }, canvas));
  }

  private void _lambda$null$14(BRTCVideoView view) {
    // Reapplies the mirror before adding the extra canvas, so all local canvases render the same
    // way.
    localStreams.getMainBRTCVloudStream().setMirrorMode(mVideoRenderMirror, isFrontCamera ? 16 : 0);
    int i = localStreams.getMainBRTCVloudStream().addRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
    LogUtil.i("BRTC-Impl", "After adding local preview canvas, current canvas count: " + i);
  }

  private void _lambda$null$16(BRTCVideoView view) {
    if (localStreams != null) {
      LogUtil.i("BRTC-Impl", "Remove local preview canvas (" + view + ")");
      int i = localStreams.getMainBRTCVloudStream().removeRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
      LogUtil.i("BRTC-Impl", "After removing local preview canvas, current canvas count: " + i);
    }
  }

  private void _lambda$removeLocalPreview$17(BRTCVideoView view) {
    // cameraView is cleared at once on the main thread, and the canvas is removed later by the
    // worker.
    cameraView = null;
    handler.post(() -> _lambda$null$16(view));
  }

  private void _lambda$null$20(String id, int type, BRTCVideoView view) {
    BRTCVloudStream brtcVloudStream = getOrPrecreateBRTCVloudStream(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream == null) {
      LogUtil.e("BRTC-Impl",
          "Cannot start remote video view (uid: " + id + ", type: " + type + " since stream info not found or precreate failed");
      return;
    }
    // Sub streams are always subscribed when a view starts. A camera stream is subscribed manually
    // only outside auto receive mode and only when audio and video are not both muted. For
    // example, a stream with audio muted and video unmuted in manual mode is subscribed here.
    boolean isSubStream = (type == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.ordinal());
    // Subscribe manually unless auto-receive is on or both audio and video are muted
    boolean isManualSubStream = (!isAutoRecvMode() && !isSubStream
        && !(brtcVloudStream.isMutedAudio() && brtcVloudStream.isMutedVideo()));
    if (!isManualSubStream) {
      LogUtil.i("BRTC-Impl",
          "startRemoteView, brtcVloudStream.isMutedAudio():" + brtcVloudStream.isMutedAudio()
              + ", brtcVloudStream.isMutedVideo():" + brtcVloudStream.isMutedVideo()
              + ", isAutoRecvMode():" + isAutoRecvMode());
    }
    LogUtil.i("BRTC-Impl",
        "startRemoteView, uid:" + id + ", type:" + type + ", manual_sub:" + isManualSubStream);

    if (isSubStream || isManualSubStream) {
      LogUtil.i("BRTC-Impl",
          "subscribe stream (uid:" + id + ") because {isSubStream: " + isSubStream
              + ", isManualSubStream: " + isManualSubStream + "}");
      subscribe(brtcVloudStream);
    }

    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "startRemoteView, "+id+", "+brtcVloudStream.getStreamId());
    // The unmute subscribes any slot not yet subscribed, so a slot skipped above is still
    // subscribed at this point.
    muteRemoteVideoStreamInternal(brtcVloudStream, false);
    final BRTCAdaptCanvas canvas = (BRTCAdaptCanvas) view;
    final String userId = id;
    final int streamType = type;

    brtcVloudStream.renderCanvas(canvas.getCanvas(),
        new FirstRenderListener(new RenderCallback() {
          @Override
          public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
            getEventHandler().onFirstVideoFrame(userId, streamType, width, height);
          }
        }, canvas));
    // The requested layer is applied after binding the canvas; Small on a stream with two layers
    // selects index 0.
    switchStreamIndex(brtcVloudStream, type);
  }

  private void _lambda$null$22(String id, int type, BRTCVideoView view) {
    final BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream == null) {
      return;
    }

    // The old canvases are cleared and the layer is switched; subscription is left unchanged.
    brtcVloudStream.clearAllCanvas();

    switchStreamIndex(brtcVloudStream, type);
    final BRTCAdaptCanvas canvas = (BRTCAdaptCanvas) view;
    final String userId = id;
    brtcVloudStream.renderCanvas(canvas.getCanvas(),
        new FirstRenderListener(new RenderCallback() {
          @Override
          public void onFrameSize(int width, int height, BRTCAdaptCanvas canvas) {
            getEventHandler().onFirstVideoFrame(userId, brtcVloudStream.getStreamType().ordinal(), width, height);
          }
        }, canvas));
  }

  private void _lambda$null$25(String id, int type, BRTCVideoView view) {
    BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream != null) {
      // Adds another canvas to an existing slot. The slot is not created when missing, because no
      // pre-creation happens here.
      int i = brtcVloudStream.addRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
      LogUtil.i("BRTC-Impl", "After adding remote canvas for user(" + id + "), current canvas count : " + i);
    } else {
      LogUtil.w("BRTC-Impl", "Not found BRTCVloudStream for the user (" + id + ", " + type + "), cannot add new BRTCAdpatCanvas");
    }
  }

  private void _lambda$null$27(String id, int type, BRTCVideoView view) {
    BRTCVloudStream brtcVloudStream = getStreamInfoByStreamType(id, BRTCDef.BRTCVideoStreamType.fromInt(type));
    if (brtcVloudStream != null) {
      int i = brtcVloudStream.removeRenderCanvas(((BRTCAdaptCanvas) view).getCanvas());
      LogUtil.i("BRTC-Impl", "After removing remote canvas for user(" + id + "), current canvas count : " + i);
    } else {
      LogUtil.w("BRTC-Impl", "Not found BRTCVloudStream for the user (" + id + ", " + type + "), cannot remove BRTCAdpatCanvas");
    }
  }

  /**
   * Static forwarder used by the snapshot callback to hand the bitmap to the listener.
   */
  private static void _lambda$null$39(BRTCListener.BRTCSnapShotListener listener,
                                      String userId, Bitmap bmp) {
    listener.onSnapShotVideo(userId, bmp);
  }

  private void _lambda$pausePlayMusic$50(int audioId) {
    client.PausePlayMusic(audioId);
  }

  private void _lambda$pullUsers$44(int userNumber) {
    // Paging only happens while more users remain in a big room that is not silent; otherwise the
    // log line names the first condition that failed.
    if (isPaging && isBigNoneSilenceMode()) {
      if (client != null){
        client.pullUsers(userNumber);
      }
    }else{
      if (!isPaging){
        LogUtil.d("BRTC-Impl", "The current number of users does not meet the paging standard");
      }else if (roomType!=BRTCInternalParams.BRTCRoomType.BIG.ordinal()){
        LogUtil.d("BRTC-Impl", "The room type does not meet the paging standard");
      }else{
        LogUtil.d("BRTC-Impl", "server silence setting is " + silence);
      }
    }
  }

  private void _lambda$queryUser$45(String[] userIds) {
    if (client != null) {
      client.queryUser(userIds);
    }
  }

  private void _lambda$removeRemoteView$28(String id, int type, BRTCVideoView view) {
    // Removal runs on the worker so that it follows any earlier add posted for the same canvas.
    handler.post(() -> _lambda$null$27(id, type, view));
  }

  private void _lambda$resumePlayMusic$51(int audioId) {
    client.ResumePlayMusic(audioId);
  }

  private void _lambda$sendSEIMsg$43(byte[] data, int repeatCount) {
    if (localStreams == null) {
      return;
    }
    // SEI messages only go out on the local main stream; without one the data is dropped.
    VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (stream == null) {
      return;
    }
    stream.sendSEIMsg(data, repeatCount);
  }

  private void _lambda$setAudioCaptureVolume$42(int volume) {
    if (localStreams == null) {
      return;
    }
    VloudStream stream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (stream == null) {
      return;
    }
    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "Set audio capture volume: " + volume);
    // Applies to the main stream only; a screen stream in the Sub slot keeps its own record
    // volume.
    stream.setRecordVolume(volume);
  }

  private void _lambda$setAudioEncoderConfiguration$11(BRTCSendAudioConfig config) {
    // The new audio config is used the next time prepareLocalStream builds a stream; a running
    // stream is not rebuilt.
    audioConfig = config;
    if (audioConfig != null) {
      LogUtil.i("BRTC-Impl", "Set audio encoder config: " + audioConfig);
    }
  }

  private void _lambda$setLocalRenderMode$29(BRTCDef.BRTCVideoFillMode renderMode) {
    if (localStreams != null) {
      localStreams.getMainBRTCVloudStream().setRenderMode(renderMode);
    }
  }

  /**
   * enable/disable video encode mirror.
   *
   * @param enable set to send the video mirror buffer or not
   */
  private void _lambda$setVideoEncoderMirror$35(boolean enable) {
    // The field is read once into a local, so the null check and the use below see the same
    // wrapper.
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      VloudStream vloudStream = localStreams.getVloudStream(
          BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);

      if (vloudStream != null) {
        VloudStream.EncMirrorMode encMirrorMode =
            VloudStream.EncMirrorMode.NO_MIRROR;
        if (enable) {
          encMirrorMode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
        }
        vloudStream.setVideoEncoderMirror(encMirrorMode);
        // The mode is remembered so that togglePublishStream can apply it again after each
        // publish.
        videoEncodeMirrorMode = encMirrorMode;
      }
    }
  }

  /**
   * Set visible area and rotation for local.
   *
   * @param rotation rotation for local.
   */
  private void _lambda$setLocalViewRotation$31(final int rotation) {
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      // Rotation applies to the local main slot's render only; the encoder rotation is set
      // separately.
      localStreams.getMainBRTCVloudStream().setRenderRotation(rotation);
    }
  }

  /**
   * Set mirror for local.
   *
   * @param mode is to specify whether local is mirrored or not
   */
  private void _lambda$setLocalViewMirror$18(InternalConstant.BRTC_VIDEO_MIRROR_MODE mode) {
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      // The mirror is remembered only when local streams exist; before a join the request is
      // dropped.
      mVideoRenderMirror = mode;
      localStreams.getMainBRTCVloudStream().setMirrorMode(mode, this.isFrontCamera ? 16 : 0);
    }
  }

  /**
   * Switch with single camera.
   */
  private void _lambda$switchCamera$38() {
    CameraCaptureWrapper cameraCaptureWrapper = this.cameraCaptureWrapper;
    if (cameraCaptureWrapper != null) {
      cameraCaptureWrapper.switchCamera();
    }
  }

  /**
   * This is specific for multi-camera device.
   * For regular Android device, you can still use the switchCamera interface.
   *
   * @param cameraId camera id
   */
  private void _lambda$switchMultipleCamera$46(String cameraId) {
    CameraCaptureWrapper cameraCaptureWrapper = this.cameraCaptureWrapper;
    if (cameraCaptureWrapper != null) {
      // The preferred id is stored in the wrapper before switching, so later stream rebuilds keep
      // using this camera.
      cameraCaptureWrapper.setPreferredCameraId(cameraId);
      this.cameraCaptureWrapper.switchCameraWithId(cameraId);
    }
  }

  /**
   * Set rotation for remote.
   *
   * @param identity user id for remote
   * @param rotation rotation for remote
   */
  private void _lambda$setRemoteViewRotation$32(String identity, int rotation) {
    // Rotation is only applied to the Big slot, so a screen share render keeps its rotation.
    BRTCVloudStream subj = getStreamInfoByStreamType(identity, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (subj == null) {
      return;
    }
    subj.setRenderRotation(rotation);
  }

  /**
   * Set play view mirror for remote.
   *
   * @param identity   userid for remote
   * @param streamType video stream type for remote
   * @param mirrorType mirror for remote
   */
  private void _lambda$setRemoteViewMirror$19(String identity, BRTCDef.BRTCVideoStreamType streamType,
                                              BRTCDef.BRTCVideoMirrorType mirrorType) {
    BRTCVloudStream subj = getStreamInfoByStreamType(identity, streamType);
    if (subj == null) {
      return;
    }

    InternalConstant.BRTC_VIDEO_MIRROR_MODE mode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE;

    if (BRTCDef.BRTCVideoMirrorType.BRTCVideoMirrorTypeEnable == mirrorType) {
      mode = InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL;
    }

    // Enable maps to horizontal mirroring and everything else to no mirroring. Remote views always
    // pass 0 as the second mirror argument.
    subj.setMirrorMode(mode, 0);

  }

  /**
   * Set visible area for remote.
   *
   * @param identity   user id for remote
   * @param renderMode visible area for remote
   */
  private void _lambda$setRemoteRenderMode$30(String identity, BRTCDef.BRTCVideoFillMode renderMode) {
    BRTCVloudStream subj = getStreamInfoByStreamType(identity, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (subj == null) {
      return;
    }

    subj.setRenderMode(renderMode);
  }

  /**
   * Switch stream type for remote.
   *
   * @param identity   user id for remote
   * @param streamType stream type for remote
   */
  private void _lambda$setRemoteVideoStreamType$34(String identity, int streamType) {
    // Small is looked up in the Big slot. switchStreamIndex returns 0 without changing the type
    // when the stream has only one layer, so in big silence mode a type that did not change is
    // queued for onQueryUser to apply after the user is pulled.
    BRTCVloudStream subj = getStreamInfoByStreamType(identity, BRTCDef.BRTCVideoStreamType.fromInt(streamType));
    if (subj == null) {
      return;
    }

    int result = switchStreamIndex(subj, streamType);
    LogUtil.d("BRTC-Impl", "switchStreamIndex for " + subj.getStreamId() + ", " + subj.getStreamType() + ", " + subj.getUserId() + " return " + result);

    // Remember the requested type so it can be applied later in big silence mode
    if (isBigSilenceMode() && streamType != subj.getStreamType().getValue()) {
      pendingSwitchStreamIndexList.put(identity, streamType);
    }
  }

  /**
   * Set volume for remote.
   *
   * @param volume range: [0, 100]
   * @param uid    user Id for remote
   */
  private void _lambda$setRemoteAudioVolume$9(int volume, String uid) {
    // Negative volumes become 0, but there is no upper clamp, so 150 is stored and sent as 1.5.
    volume = Math.max(volume, 0);
    BRTCVloudStream subj = getOrPrecreateBRTCVloudStream(uid, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
    if (subj == null) {
      return;
    }
    subj.setVolume(volume);
    VloudStream vloudStream = subj.getVloudStream();
    // The volume is stored on the slot even when there is no VloudStream yet, and
    // updateStreamPropertiesOnQueryUserMode applies it once the stream appears.
    if (vloudStream == null) {
      // Underlying stream may already be released
      return;
    }
    double v = ((double) volume) / 100;
    try {
      vloudStream.setVolume(v);
    } catch (IllegalStateException e) {
      e.printStackTrace();
    }
  }

  /**
   * Start render for local preview.
   *
   * @param videoView  video view for local
   * @param subjStream wrapper stream for local
   */
  private void _lambda$startLocalPreviewInternal$13(final BRTCVideoView videoView, final BRTCVloudStream subjStream) {
    // Main-thread half: create the canvas named "local_" plus the user id, then let the worker
    // prepare and bind the stream.
    setupCanvas(videoView, "local_" + subjStream.getUserId(), true);
    if (handler != null && (this.handlerThread != null && this.handlerThread.isAlive())) {
      handler.post(() -> _lambda$null$12(subjStream, videoView));
    }
  }

  /**
   * Start render for remote + device id.
   *
   * @param videoView  video view for remote
   * @param uid        user id for remote
   * @param streamType video stream type for remote
   */
  private void _lambda$startRemoteView$21(final BRTCVideoView videoView,
                                          final String uid,
                                          final int streamType) {

    // Main-thread half of startRemoteView; the subscribe and render decisions happen in
    // _lambda$null$20 on the worker.
    setupCanvas(videoView, uid, false);
    if (handler != null && (this.handlerThread != null && this.handlerThread.isAlive())) {
      handler.post(() -> _lambda$null$20(uid, streamType, videoView));
    }
  }

  /**
   * Restart render for remote + device id.
   *
   * @param videoView  video view for remote
   * @param uid        user id for remote
   * @param streamType video stream type for remote
   */
  private void _lambda$updateRemoteView$23(final BRTCVideoView videoView,
                                           final String uid,
                                           final int streamType) {

    // Main-thread half of updateRemoteView; a new canvas is created before the worker swaps it in.
    setupCanvas(videoView, uid, false);
    if (handler != null && (this.handlerThread != null && this.handlerThread.isAlive())) {
      handler.post(() -> _lambda$null$22(uid, streamType, videoView));
    }
  }

  /**
   * Stop render for remote + device id
   *
   * @param uid        user id for remote
   * @param streamType video stream type for remote
   */
  private void _lambda$stopRemoteView$24(final String uid, final int streamType) {
    // Without a VloudStream the slot is only marked unsubscribed and its canvases cleared. A Sub
    // view is always unsubscribed. A Big view in auto receive mode only mutes video, at the front
    // of the queue. In manual mode the stream is unsubscribed unless its audio is still wanted.
    BRTCVloudStream subj = getStreamInfoByStreamType(uid, BRTCDef.BRTCVideoStreamType.fromInt(streamType));
    if (subj != null) {
      BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "stopRemoteView, " + uid + ", " + subj.getStreamId() + ", " + streamType + ", auto_recv_mode:" + isAutoRecvMode());
      VloudStream vloudStream = subj.getVloudStream();
      if (vloudStream == null) {
        subj.setSendSubscribe(false);
        subj.clearAllCanvas();
        return;
      }

      if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub.getValue()) {
        LogUtil.i("BRTC-Impl", "unsubscribe this stream(" + uid + ") since its stream type is sub");
        unsubscribe(subj);
      } else {
        if (isAutoRecvMode()) {
          muteRemoteVideoStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig.ordinal(), uid, true, true);
        } else {
          // Unsubscribe only when no audio is still being received from this stream.
          BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "stopRemoteView(" + uid + "): src.has.a:" + vloudStream.hasAudio() + ", src.a.enable:" + vloudStream.isAudioEnable()
              + ", subj.has.a:" + subj.hasAudio() + ", subj.a.muted:" + subj.isMutedAudio());
          // The subscription stays while audio is still playing: a slot that has audio, is not
          // muted and whose stream carries audio keeps receiving sound after its view stops.
          if (!subj.hasAudio() || subj.isMutedAudio() || !vloudStream.hasAudio()) {
            unsubscribe(subj);
          }
        }
      }
      subj.clearAllCanvas();
    }

    // In big silence mode the slot is dropped entirely after stopping, so a later start or unmute
    // creates a new slot and pulls the user again.
    if (isBigSilenceMode()) {
      BRTCVloudStreamWrapper streamWrapper = remoteUsers.get(uid);
      if (streamWrapper != null && subj != null) {
        LogUtil.d("BRTC-Impl", "Try to remove BRTCVloudStream(" + subj.getStreamId() + ", " + subj.getStreamType() + ") from stream wrapper after stopRemoteView on big silence mode");
        streamWrapper.printStreamArrayInfo();
        int size = streamWrapper.removeStream(subj);
        subj.setVloudStream(null);
        LogUtil.d("BRTC-Impl", "After remove stream, streamWrapper size: " + size);
        streamWrapper.printStreamArrayInfo();
      }
    }
  }

  /**
   * Set video mute for remote.
   *
   * @param subj  wrapper stream for remote
   * @param muted is to specify whether remote video is muted or not
   */
  private void muteRemoteVideoStreamInternal(final BRTCVloudStream subj, final boolean muted) {
    // Stores the mute flag, enables or disables the native video track, and subscribes on unmute
    // when the slot is not yet subscribed; muting never unsubscribes.
    checkIsOnJavaWorkThread();

    if (subj == null) {
      LogUtil.w("BRTC-Impl", "Try to mute remote stream audio but stream object is null");
      return;
    }
    BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "mute remote video(" + subj.getUserId() + ", " + subj.getStreamId() + "): " + muted + ", " + isVideoAllMute);
    subj.setMutedVideo(muted);
    VloudStream vloudStream = subj.getVloudStream();
    if (vloudStream != null) {
      try {
        vloudStream.enableVideo(!muted);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }

    if (!muted && !subj.isSendSubscribe()) {
      LogUtil.i("BRTC-Impl", "Subscribe stream(" + subj.getStreamId() + ") since unmute video");
      subscribe(subj);
    }
  }

  /**
   * Mute video of a remote stream type on the SDK thread.
   *
   * @param streamType    video stream type for remote
   * @param uid           user id for remote
   * @param muted         is to specify whether remote video is muted
   * @param invokeAtFront run the task at the front of the queue and wait for it
   */
  private void muteRemoteVideoStreamByType(int streamType, String uid, boolean muted, boolean invokeAtFront) {
    // invokeAtFront puts the task at the head of the worker queue and waits for it; otherwise it
    // is queued normally. Both paths do nothing when the worker thread is gone.
    LogUtil.i("BRTC-Impl", "muteRemoteVideoStreamByType(" + streamType + "), uid:" + uid + ", mute:" + muted);
    if (handler != null && (this.handlerThread != null && this.handlerThread.isAlive())) {
      Runnable runnable = () -> _lambda$muteRemoteVideoStreamByType$7(muted, uid, streamType);
      if (invokeAtFront) {
        ThreadUtils.invokeAtFrontUninterruptibly(handler, runnable);
      } else {
        handler.post(runnable);
      }
    }
  }

  /**
   * Mute audio for remote stream.
   *
   * @param subj  wrapper stream for remote
   * @param muted is to specify whether remote audio is muted
   */
  private void muteRemoteAudioStreamInternal(final BRTCVloudStream subj, final boolean muted) {
    // Mirror of the video variant: stores the flag, switches the native audio track, and
    // subscribes on unmute when needed.
    checkIsOnJavaWorkThread();

    if (subj == null) {
      LogUtil.w("BRTC-Impl", "Try to mute remote stream audio but stream object is null");
      return;
    }

    LogUtil.i("BRTC-Impl", "muteRemoteAudioStreamInternal(" + subj.getUserId() + "), mute:" + muted);

    subj.setMutedAudio(muted);

    VloudStream vloudStream = subj.getVloudStream();
    if (vloudStream != null) {
      try {
        LogUtil.i("BRTC-Impl", "muteRemoteAudioStreamInternal(" + vloudStream.getUserId() + ") enableAudio:" + !muted);
        vloudStream.enableAudio(!muted);
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    } else {
      LogUtil.w("BRTC-Impl", "Try to mute remote stream audio but stream object is null");
    }

    if (!muted && !subj.isSendSubscribe()) {
      LogUtil.i("BRTC-Impl", "subscribe stream(" + subj.getStreamId() + ") because unmute audio");
      subscribe(subj);
    }
  }

  /**
   * Start record audio.
   */
  private void _lambda$startLocalAudio$2() {
    // Only checks the permission on the main thread and reports -1317; capture itself is started
    // by the client task posted from startLocalAudio.
    if (!BRTCUtils.hasMicPhonePermission(context)) {
      // we have no permission, report it
      reportError(-1317);
    }
  }

  private void _lambda$startPlayMusic$48(VloudMusicParam params) {
    client.StartPlayMusic(params);
  }

  private void _lambda$stopPlayMusic$49(int id) {
    client.StopPlayMusic(id);
  }

  /**
   * snap shot video For Internal
   * @param userId user id
   * @param videoStreamType video stream type
   * @param listener snapshot listener
   */
  private void _lambda$snapShotVideo$40(final String userId, final BRTCDef.BRTCVideoStreamType videoStreamType,
                                        final BRTCListener.BRTCSnapShotListener listener){
    // The local user is served from localStreams by stream type. Any other id is looked up in
    // remoteUsers, where Small has no slot of its own and finds nothing. The bitmap reaches the
    // listener through _lambda$null$39 on whatever thread takeSnapshot calls back on.
    VloudStream vStream = null;
    if(userId!=null && userId.equals(localUserId) && localStreams!=null) {
      vStream = localStreams.getVloudStream(videoStreamType);
    }else{
      BRTCVloudStreamWrapper  wrapper = remoteUsers.get(userId);
      if(wrapper!=null){
        BRTCVloudStream vloudStream = wrapper.getStreamByType(videoStreamType);
        if(vloudStream!=null){
          vStream = vloudStream.getVloudStream();
        }
      }
    }

    if(vStream!=null){
      vStream.takeSnapshot(bitmap -> _lambda$null$39(listener, userId, bitmap));
    }else{
      LogUtil.e("BRTC-Impl", "Not found this user: " +userId+", cannot make a snapshot");
    }
  }

  /**
   * Set encode parameter of video.
   *
   * @param videoConfig encode parameter of video
   */
  private void _lambda$setVideoEncoderParam$10(BRTCSendVideoConfig videoConfig) {
    // The config is stored first; the main stream is rebuilt only when it exists, and it is
    // published again or its preview restarted according to the earlier state.
    this.videoConfig = videoConfig;
    if (localStreams != null && localStreams.isMainStreamExist()) {
      releaseLocalStream(isPublished, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
      try {
        boolean ret = prepareLocalStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig, false);
        if (ret) {
          VloudStream subjStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
          if (isPublished) {
            client.addStream(subjStream);
            subjStream.publish();
          } else if (isCameraPreview) {
            subjStream.preview();
          }
        } else {
          LogUtil.e("BRTC-Impl", "Failed to create local video stream");
        }
      } catch (IllegalStateException e) {
        e.printStackTrace();
      }
    }
  }

  /**
   * Set view rotation of encoder.
   *
   * @param rotation view rotation of encoder.
   */
  private void _lambda$setVideoEncoderRotation$36(BRTCDef.BRTCVideoRotation rotation) {
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      VloudStream subjStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
      if (subjStream != null) {
        //Note the values of EncRotationMode, BRTCVideoRotation and VideoRotation here are different
        VloudStream.EncRotationMode erm = VloudStream.EncRotationMode.KVIDEOROTATION_0;
        if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90) {
          erm = VloudStream.EncRotationMode.KVIDEOROTATION_90;
        } else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180) {
          erm = VloudStream.EncRotationMode.KVIDEOROTATION_180;
        } else if (rotation == BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270) {
          erm = VloudStream.EncRotationMode.KVIDEOROTATION_270;
        }
        subjStream.setVideoEncoderRotation(erm);
      }
    }
  }

  /**
   * Set image for video mute.
   *
   * @param bitmap image for video mute
   * @param fps    parameter of fps
   */
  private void _lambda$setVideoMuteImage$37(final Bitmap bitmap, final int fps) {
    LocalStreamWrapper localStreams = this.localStreams;
    if (localStreams != null) {
      VloudStream subjStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
      if (subjStream != null) {
        // The image and fps are stored only when a main stream exists, and prepareLocalStream then
        // reapplies them to later streams.
        subjStream.setVideoMuteImage(bitmap, fps);
        mVideoBitmap = bitmap;
        mVideoBitmapFps = fps;
      }
    }
  }

  /**
   * Post/Send delayed message to SDK's internal thread.
   *
   * @param runnable message to be sent to SDK.
   * @param delayMs  delayed time, in milliseconds.
   * @return true if successfully sent to internal thread/handler; otherwise, false.
   */
  private boolean postDelayTask(Runnable runnable, long delayMs) {
    if (handler != null && this.handlerThread != null && this.handlerThread.isAlive()) {
      // postDelayTask and postTask both return false once the worker thread has quit, which is how
      // camera recovery and observer callbacks stop after leaving a room.
      return handler.postDelayed(runnable, delayMs);
    }

    return false;
  }

  /**
   * Post/Send message to SDK's internal thread.
   *
   * @param runnable message to be sent to SDK.
   * @return true if successfully sent to internal thread/handler; otherwise, false.
   */
  private boolean postTask(Runnable runnable) {
    if (handler != null && this.handlerThread != null && this.handlerThread.isAlive()) {
      return handler.post(runnable);
    }

    return false;
  }

    private static final String TAG_STATS = "BRTC-stats";
    private static final int STATISTICS_INTERVAL_MS = 2000;

    /**
     * Makes sure the given local slot has a VloudStream. An existing stream is reused and only
     * given a new camera capturer when the camera just turned from fake to real. Otherwise a
     * capturer is picked, the config built from the send settings and saved mute flags, and a new
     * stream created, configured and attached to the slot. Returns whether the slot now has a
     * stream.
     */
    private boolean prepareLocalStream(BRTCDef.BRTCVideoStreamType streamType, boolean isSendUseMainCamera) {
        VloudStream currentVloudStream;
        if (localStreams == null) {
            Log.e(TAG, "Failed to create local stream because base stream object is null.");
            return false;
        }

        if (cameraCaptureWrapper != null) {
            // Notify camera type
            if (cameraEnumType != null && !cameraEnumType.equals("")) {
                cameraCaptureWrapper.setCameraEnumerator(cameraEnumType, cameraToTexture);
            }
            // Notify preferred camera id
            cameraCaptureWrapper.setPreferredCameraId(preferredCameraId);

        }
        // Read before getCameraCapture and read again afterwards; only the change from fake to
        // real together with a camera capturer triggers a capture swap on an existing stream.
        boolean isCameraFake = cameraCaptureWrapper.isCameraFake();

        // Get video capture
        VideoCapturer videoCapturer;
        // The projection capturer is used only when screen capture is enabled and the caller asks
        // for it; every other case uses the camera.
        if (!screenCapture.isEnabled() || !isSendUseMainCamera) {
            videoCapturer = cameraCaptureWrapper.getCameraCapture();
        } else {
            videoCapturer = screenCapturerAndroid;
        }

        // VloudStream already created: reuse it
        if ((currentVloudStream = localStreams.getVloudStream(streamType)) != null) {
            // The observer is registered again so that a reused stream, whose observer
            // releaseLocalStream or togglePublishStream may have removed, reports events again.
            currentVloudStream.registerObserver(streamObserver);

            boolean currentIsCameraFake = cameraCaptureWrapper.isCameraFake();
            boolean currentIsCameraCapture = videoCapturer instanceof CameraVideoCapturer;

            LogUtil.d(TAG, "isCameraFake: " + isCameraFake + " " + "isCameraFake(): " + currentIsCameraFake + " " + "videoCapturer: " + currentIsCameraCapture);

            if (isCameraFake && !cameraCaptureWrapper.isCameraFake() && currentIsCameraCapture) {
                updateClosestSupportedCameraCaptureResolution(videoCapturer);
                LogUtil.d(TAG, "videoConfig: " + "width: " + videoConfig.resolution.width +  " height: " + videoConfig.resolution.height + " orientationMode: " + videoConfig.orientationMode);
                currentVloudStream.setVideoCapture(videoCapturer, videoConfig.orientationMode.ordinal());
            }
            return true;
        }

        // No capturer, cannot create VloudStream
        if (videoCapturer == null) {
            LogUtil.e(TAG, "Failed to create local stream because video capture is null.");
            return false;
        }

        if (videoCapturer instanceof CameraVideoCapturer) {
            if(videoCapturer instanceof VloudFakeCameraCapturer) {
                LogUtil.d(TAG, "videoCapturer is FakceCamera");
            } else {
                LogUtil.d(TAG, "videoCapturer is Camera");
            }
        } else if (videoCapturer instanceof ScreenCapturerAndroid) {
            LogUtil.d(TAG, "videoCapturer is Screen");
        } else {
            LogUtil.d(TAG, "videoCapturer is Unknown");
        }

        // The stream id comes from the slot, so a rebuilt stream keeps the id given when the slot
        // was added.
        String streamId = localStreams.getBRTCVloudStreamByStreamType(streamType).getStreamId();

        VloudVideoCaptureFormat captureFormat;
        BRTCSendVideoConfig currentSendStreamVideoConfig;

        if (screenCapture.isEnabled() && isSendUseMainCamera) { // Screen capture sends with the screen config
            currentSendStreamVideoConfig = screenConfig;

            captureFormat = new VloudVideoCaptureFormat(currentSendStreamVideoConfig.resolution.width,
                    currentSendStreamVideoConfig.resolution.height,
                    currentSendStreamVideoConfig.frameRate);

            videoCapturer.setCaptureFormat(captureFormat);
        } else {
            // Camera capture asks for the supported size closest to videoConfig, while screen
            // capture uses screenConfig exactly.
            updateClosestSupportedCameraCaptureResolution(videoCapturer);
            currentSendStreamVideoConfig = videoConfig;
        }

        LogUtil.i(TAG, "Create local stream with stream id " + streamId);
        // The small layer always uses the codec picked by the "codec_name" extra parameter,
        // whatever the small config said.
        if (smallVideoConfig != null) {
            smallVideoConfig.codec = chooseCodec;

            if (audioSetSmallStreamRatio) {
                updateSmallVideoResolution(currentSendStreamVideoConfig);
            }
        }

        // Without an earlier slot, audio starts disabled and video enabled; with one, its saved
        // mute flags are used.
        boolean enableLocalAudio = false;
        boolean enableLocalVideo = true;

        // Restore the saved mute status (muteAudio/muteVideo) of the previous stream
        BRTCVloudStream lastVloudStream = localStreams.getBRTCVloudStreamByStreamType(streamType);
        if (lastVloudStream != null) {
            enableLocalVideo = !lastVloudStream.isMutedVideo();
            enableLocalAudio = !lastVloudStream.isMutedAudio();
            LogUtil.d(TAG, "prepareLocalStream, videoEnable: " + enableLocalVideo + ", audioEnable: " + enableLocalAudio);

            // The slot's audio and video flags are refreshed from the current permissions each
            // time a stream is built.
            lastVloudStream.setHasAudio(hasAudioPurview());
            lastVloudStream.setHasVideo(hasVideoPurview());
        }

        VloudStreamConfig vloudStreamConfig = createConfig(streamId,
                audioConfig,
                currentSendStreamVideoConfig,
                smallVideoConfig,
                streamType,
                enableLocalAudio,
                enableLocalVideo,
                screenCapture.isEnabled());

        // Creates a new native stream for this user and room; it is attached to the slot only
        // further below.
        currentVloudStream = VloudStream.create(vloudStreamConfig, localUserId, roomId);
        currentVloudStream.registerObserver(streamObserver);

        LogUtil.d(TAG, "videoConfig: " + currentSendStreamVideoConfig.resolution.width + "x" + currentSendStreamVideoConfig.resolution.height + " orientationMode: " + currentSendStreamVideoConfig.orientationMode);

        String sizeA = currentSendStreamVideoConfig.resolution.width + "x" + currentSendStreamVideoConfig.resolution.height;
        String sizeB = (smallVideoConfig == null ? "no set" : smallVideoConfig.resolution.width + "x" + smallVideoConfig.resolution.height);
        BRTCUtils.reportAndLogout(
                Logging.Severity.LS_INFO,
                "VloudRTC",
                "Final local stream video size : (big: " + sizeA + ")(small: " + sizeB + ")");
        // The orientation mode goes to the capturer as an enum ordinal, together with the local
        // frame listener and status reporting.
        currentVloudStream.setVideoCapture(videoCapturer, currentSendStreamVideoConfig.orientationMode.ordinal());
        currentVloudStream.setLocalVideoFrameListener(videoFrameListener);
        currentVloudStream.startReportStatus();

        VloudCustomAudio customAudio = VloudClient.getCustomAudio();
        // The audio frame callback is only installed when a listener was set before the stream was
        // created.
        if (customAudio != null) {
            if (audioFrameListener.getListener() != null) {
                customAudio.setAudioFrameCallback(audioFrameListener);
            }
        }

        currentVloudStream.setVideoMuteImage(mVideoBitmap, mVideoBitmapFps);
        // Verify Permissions
        if (!(streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub)) {
            if (!BRTCUtils.hasMicPhonePermission(context)) {
                reportError(-1317);
            }
            if (audioQuality == BRTCDef.BRTCAudioQuality.BRTCAudioQualityMusic) {
                audioConfig.enableNs = false;
                audioConfig.enableHighpassFilter = false;
            }
            currentVloudStream.startLocalAudio(audioQuality.getValue());
            currentVloudStream.startGetAudioLevel(100);
        }

        if (lastVloudStream != null) {
            // The slot gets the new stream only now, after it is fully configured.
            lastVloudStream.setVloudStream(currentVloudStream);
        }

        // Change video orientation
        this.setVideoEncoderRotation(this.videoEncoderRotation);

        return localStreams.getVloudStream(streamType) != null;
    }

    /**
     * Handles debug commands before normal JSON parsing: the two exact audio dump commands, passed
     * on only while the main stream's audio is enabled, and a JSON object whose
     * "startDumpRemoteUserVideoData" array lists user ids whose Big slot should dump video frames.
     * Returns true when the string was a debug command.
     */
    private boolean processDebugParams(String json) {
        if (json.equalsIgnoreCase("startDumpLocalAudioData") || json.equalsIgnoreCase("stopDumpLocalAudioData")) {
            if (localStreams != null) {
                VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                if (vloudStream != null && vloudStream.isAudioEnable()) {
                    VloudClient.processLocalAudioDataDump(json);
                }
            }
            return true;
        } else if (json.contains("startDumpRemoteUserVideoData")) {
            try {
                JSONObject obj = new JSONObject(json);
                JSONArray arr = obj.getJSONArray("startDumpRemoteUserVideoData");
                for (int i = 0; i < arr.length(); i++) {
                    String userId = arr.getString(i);
                    BRTCVloudStreamWrapper streamWrapper = remoteUsers.get(userId);
                    if (streamWrapper != null) {
                        BRTCVloudStream brtcVloudStream = streamWrapper.getStreamByType(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                        if (brtcVloudStream != null) {
                            brtcVloudStream.dumpVideoFrame();
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Unpublishing also disables both tracks and removes the observer. The stream is then removed
     * from the client, released and detached from its slot. The Sub slot itself is removed, while
     * the Big slot stays for reuse with its stream id and mute flags.
     */
    private boolean releaseLocalStream(boolean unPublish, BRTCDef.BRTCVideoStreamType streamType) {
        LogUtil.i(TAG, "Release local stream, unpublish(" + unPublish + ")");

        VloudStream vloudStream;
        if (localStreams == null || (vloudStream = localStreams.getVloudStream(streamType)) == null) {
            Log.w(TAG, "Failed to release local stream because base stream object is null.");
            return false;
        }

        if (unPublish) {
            vloudStream.enableAudio(false);
            vloudStream.enableVideo(false);
            vloudStream.unregisterObserver();
            vloudStream.unPublish();
            LogUtil.d(TAG, "releaseLocalStream, unpublish");
        }

        if (client != null) {
            client.removeStream(vloudStream);
        }

        vloudStream.release();

        BRTCVloudStream brtcVloudStream = localStreams.getBRTCVloudStreamByStreamType(streamType);
        if (brtcVloudStream != null) {
            brtcVloudStream.setVloudStream(null);
        }

        if (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {
            localStreams.removeStream(streamType);
        }

        LogUtil.i(TAG, "Local stream release finished");
        return true;
    }

    //** Device monitor
    private void reportMediaCodecInfo() {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.REGULAR_CODECS);

        MediaCodecInfo[] list = mediaCodecList.getCodecInfos();
        JsonObject rootObj = new JsonObject();
        JsonArray arr = new JsonArray();
        for (MediaCodecInfo d : list) {
            if (d == null) {
                continue;
            }
            String[] types = d.getSupportedTypes();
            for (String type : types) {
                if (type.equalsIgnoreCase(MediaFormat.MIMETYPE_VIDEO_AVC)) {
                    JsonObject itemObj = new JsonObject();
                    itemObj.addProperty("name", d.getName());
                    MediaCodecInfo.CodecCapabilities cap = d.getCapabilitiesForType(type);
                    if (cap != null) {
                        itemObj.addProperty("maxInstances", cap.getMaxSupportedInstances());

                        StringBuilder colorFormat = new StringBuilder();
                        for (int colorType : cap.colorFormats) {
                            colorFormat.append("0x").append(Integer.toHexString(colorType)).append(", ");
                        }
                        itemObj.addProperty("colorFormats", colorFormat.toString());
                    }
                    // Api 29 后才有的新属性
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        itemObj.addProperty("isSoftwareOnly", d.isSoftwareOnly()); // 是否软编
                        itemObj.addProperty("isHardwareAccelerated", d.isHardwareAccelerated()); // 是否硬编
                    }
                    arr.add(itemObj);
                }
            }
        }

        if (arr.size() > 0) {
            rootObj.add("video_avc", arr);
            String json = new Gson().toJson(rootObj);
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, TAG, "logMediaCodecInfo: " + json);
        }
    }

    /**
     * Restarts the main stream's preview by calling unPreview and then preview; it is used by
     * camera recovery.
     */
    private void resetPreview() {
        if (localStreams == null) {
            LogUtil.e(TAG, "LocalStreams is null, give up reset local preview");
            return;
        }

        BRTCVloudStream mainStream = localStreams.getMainBRTCVloudStream();
        if (mainStream != null) {
            VloudStream vloudStream = mainStream.getVloudStream();
            if (vloudStream != null) {
                LogUtil.w(TAG, "Reset camera preview since camera occurred exception");
                vloudStream.unPreview();
                vloudStream.preview();
            }
        }
    }

    /**
     * Scales the bitmap to half size, then rotates it 90 degrees: 200x100 becomes 100x50, then
     * 50x100.
     */
    private Bitmap rotateBitmap(Bitmap bitmap){
        Matrix matrix = new Matrix();
        matrix.postScale(0.5f,0.5f);
        matrix.postRotate(90); /*翻转90度*/
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBM;
    }

    /**
     * Must run on the main thread. It creates a new BRTCVloudCanvas for every call, names it and
     * links it to the view in both directions, so each start replaces whatever canvas the view
     * held. It always returns true.
     */
    private boolean setupCanvas(BRTCVideoView view, String userId, boolean isLocal) {
        checkIsOnMainThread();

        BRTCAdaptCanvas parent = (BRTCAdaptCanvas) view;

        parent.setAttachedName(userId);
        parent.setEnableVideoColored(enableVideoColored);

        final BRTCVloudCanvas canvas = new BRTCVloudCanvas(context);
        canvas.setIsPreview(isLocal);
        canvas.setAttachedName(userId);
        canvas.setEnableVideoColored(enableVideoColored);
        LogUtil.i("BRTCVideoView", "Setup a new BRTCVloudCanvas " +
                "(Parent: " + parent.hashCode() +
                ", FrameLayout: " + parent.getView().hashCode() +
                ", VloudViewRenderer:" + canvas.getView().hashCode() + ") for " + userId);

        canvas.setAdaptCanvas(parent);
        parent.setCanvas(canvas);

        return true;
    }

    private void stopLocalPreviewInternal() {
        try {
            if (orientationEventListener != null) {
                orientationEventListener.disable();
            }
            isCameraPreview = false;
            cameraView = null;


            if (localStreams != null) {
                // When the screen has taken over the Big slot, the preview stop leaves that stream
                // alone and only the camera capture is stopped.
                if (!screenCapture.isEnabled() || ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {
                    VloudStream bigVloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                    if (bigVloudStream != null) {
                        bigVloudStream.unPreview();
                    }
                    BRTCVloudStream stream = localStreams.getMainBRTCVloudStream();
                    stream.clearAllCanvas();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        if (cameraCaptureWrapper != null) {
            // The camera capture is stopped even when no local stream exists.
            cameraCaptureWrapper.stopCapture();
        }
    }

    /**
     * Marks the slot subscribed, registers the observer, subscribes and starts status reports and
     * 100 ms audio level polling; without a VloudStream only a warning is logged.
     */
    private void subscribe(BRTCVloudStream stream) {
        checkIsOnJavaWorkThread();

        VloudStream vloudStream = stream.getVloudStream();
        if (vloudStream != null) {
            LogUtil.i(TAG, "Call native subscribe " + vloudStream.getUserId() + ", " + vloudStream.getStreamId());
            stream.setSendSubscribe(true);
            vloudStream.registerObserver(streamObserver);
            vloudStream.subscribe();
            vloudStream.startReportStatus();
            vloudStream.startGetAudioLevel(100);
        } else {
            LogUtil.w(TAG, "Want to subscribe [" + stream.getStreamId() + "] but VloudStream is null");
        }
    }

    /**
     * Returns -1 for a null slot, 0 when the type already matches or the switch worked, -2 when
     * there is no VloudStream and -3 when the native call throws. Only streams with more than one
     * layer are switched, Small choosing index 0 and any other type index 1; with one layer the
     * type stays and 0 is returned.
     */
    private int switchStreamIndex(BRTCVloudStream stream, int streamType) {
        checkIsOnJavaWorkThread();

        if (stream == null) {
            LogUtil.w(TAG, "Not found BRTCVloudStream by type(" + streamType +")");
            return -1;
        }

        if (stream.getStreamType().getValue() == streamType) {
            Log.v(TAG, "Same stream type(" + streamType +"), skip switch");
            return  0;
        }

        VloudStream vloudStream = stream.getVloudStream();
        if (vloudStream == null) {
            LogUtil.w(TAG, "Not found VloudStream by type(" + streamType +")");
            return -2;
        }

        try {
            VloudStreamConfig config = vloudStream.getConfig();
            if (config != null) {
                if (config.getVideoStreamCount() > 1) {
                    stream.setStreamType(BRTCDef.BRTCVideoStreamType.fromInt(streamType));
                    int streamIndex = (streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall.ordinal() ? 0 : 1);

                    LogUtil.i(TAG, "Switch stream index to " + streamIndex + " for " + stream.getStreamId());
                    vloudStream.toggleVideoStream(streamIndex);
                }
            }
        } catch (IllegalStateException e) {
            LogUtil.e(TAG, "Failed to switch stream index for stream id: " + vloudStream.getStreamId());
            e.printStackTrace();
            return -3;
        }

        return 0;
    }

    private void timerStatistics() {
        if (statisticsHandler == null) {
            return;
        }

        // Any pending run is removed before the next one is posted, so an early call cannot leave
        // two timers running.
        statisticsHandler.removeCallbacks(statisticsProcess);
        BRTCStatistics statistics = new BRTCStatistics();

        // The per-stream lists are copied and cleared under the lock, while the totals are copied
        // but kept, so they repeat until a new report overwrites them.
        synchronized (statisticsLock) {
            statistics.appCpu = CpuUtil.getAppCpuUsage();
            statistics.rtt = this.statistics.rtt;
            statistics.upLoss = this.statistics.upLoss;
            statistics.downLoss = this.statistics.downLoss;
            statistics.sendBytes = this.statistics.sendBytes;
            statistics.receiveBytes = this.statistics.receiveBytes;
            statistics.localArray.addAll(this.statistics.localArray);
            statistics.remoteArray.addAll(this.statistics.remoteArray);

            this.statistics.remoteArray.clear();
            this.statistics.localArray.clear();
        }

        Log.v(TAG_STATS, statistics.toString());
        getEventHandler().onStatistics(statistics);

        if (statisticsProcessTimestamp == 0) {
            statisticsProcessTimestamp = System.currentTimeMillis();
        }
        // Keep a fixed cadence by subtracting the time already spent
        long delay = STATISTICS_INTERVAL_MS + statisticsProcessTimestamp - System.currentTimeMillis();
        // Never post with a negative delay
        statisticsHandler.postDelayed(statisticsProcess, delay > 0 ? delay : 0);
        statisticsProcessTimestamp += STATISTICS_INTERVAL_MS;
    }

    /**
     * Publishing adds the main stream to the client, publishes it, reapplies the encoder mirror
     * and starts reports. Unpublishing keeps the stream for an anchor, only removing it from the
     * client, but releases it for an audience member.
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
                client.addStream(baseVloudStream);
                baseVloudStream.publish();
                baseVloudStream.setVideoEncoderMirror(videoEncodeMirrorMode);
                baseVloudStream.startReportStatus();
                isPublished = true;
            } else {
                LogUtil.i("BRTC-Impl", "Unpublish stream");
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

    //endregion Screen capture
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void unInitScreenCapturer() {
        // Bounded wait for the screen thread, followed by a restored interrupt flag if the wait
        // was interrupted.
        if (screenShareThread != null) {
            screenShareThread.quitSafely();
            try {
                screenShareThread.join(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
                screenShareThread.interrupt();
                Thread.currentThread().interrupt();
            }
            screenShareThread = null;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void unInitStatisticsReporter() {
        // Runs inline on the worker thread and is posted otherwise, matching
        // initStatisticsReporter.
        if (Thread.currentThread() == handlerThread) {
            unInitStatisticsReporterInternal();
        } else {
            postTask(() -> unInitStatisticsReporterInternal());
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void unInitStatisticsReporterInternal() {
        // Waits up to 4000 ms for the statistics thread and then nulls the handler, so a pending
        // timerStatistics run returns at once.
        if (statisticsThread != null) {
            statisticsThread.quitSafely();
            try {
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

    /**
     * Marks the slot unsubscribed before anything else. The stream is switched back to layer index
     * 1 and reporting stopped before the native unsubscribe.
     */
    private void unsubscribe(BRTCVloudStream brtcVloudStream) {
        checkIsOnJavaWorkThread();
        brtcVloudStream.setSendSubscribe(false);
        VloudStream vloudStream = brtcVloudStream.getVloudStream();
        if (vloudStream != null) {
            LogUtil.i("BRTC-Impl", "Call native unsubscribe " + vloudStream.getUserId() + ", " + vloudStream.getStreamId());
            vloudStream.toggleVideoStream(1);
            vloudStream.stopReportStatus();
            vloudStream.stopGetAudioLevel();
            vloudStream.unSubscribe();
        } else {
            LogUtil.w("BRTC-Impl", "Want to unsubscribe [" + brtcVloudStream.getStreamId() + "] but VloudStream is null");
        }
    }

    /**
     * Asks the camera wrapper for the supported size closest to videoConfig and sets that size
     * with videoConfig's frame rate on the capturer.
     */
    private void updateClosestSupportedCameraCaptureResolution(VideoCapturer videoCapturer) {
        if (cameraCaptureWrapper != null && videoConfig != null && videoConfig.resolution != null) {
            Size size = cameraCaptureWrapper.getClosestSizeByResolution(videoConfig.resolution.width, videoConfig.resolution.height);
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "BRTC-Impl", "Update closest camera capture resolution, request(" + videoConfig.resolution.width + "x" + videoConfig.resolution.height + "), closest(" + size.width + "x" + size.height + ")");
            videoCapturer.setCaptureFormat(new VloudVideoCaptureFormat(size.width, size.height, videoConfig.frameRate));
        }
    }

    /**
     * Rounds both sides up to a multiple of the alignment, then corrects one side to keep the
     * aspect ratio. With alignment 16, 640x360 first becomes 640x368; since 640/368 is narrower
     * than 640/360, the width becomes (int)(368*640/360/16 + 0.5)*16 = 41*16 = 656, giving
     * 656x368.
     */
    private void updateUpperAlignmentResolution(int alignment) {
        if (videoConfig != null) {
            if (videoConfig.resolution != null) {
                int oWidth = videoConfig.resolution.width;
                int oHeight = videoConfig.resolution.height;
                int targetWidth = (oWidth + (alignment - 1)) / alignment * alignment;
                int targetHeight = (oHeight + (alignment - 1)) / alignment * alignment;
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
        if (null == this.mainHandler) {
            return;
        }
        // cameraView is updated right away, while the canvas is added only after the main and
        // worker hops.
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
            // Any pending statistics run posted on the worker handler is removed before the
            // cleanup is queued.
            localHandler.removeCallbacks(statisticsProcess);
            localHandler.post(finalTask);
        } else {
            LogUtil.d("BRTC-Impl", "handlerThread is not alive");
            // No live work thread: clean up on the calling thread
            finalTask.run();
        }
        super.destroy();
    }

    @Override
    public void enableAudioVolumeEvaluation(int intervalMs) {
        // A positive interval turns volume reports on, with a floor of 100 ms: 50 gives 100, and 0
        // turns reports off.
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
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return -1;
        }
        // Blocks the caller until the worker has rebuilt the stream and returns its result; -1
        // when the worker thread is gone.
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
        if (this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return 0;
        }
        // Blocks the caller until the worker has read the volume; 0 when the worker thread is
        // gone.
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
        // Uses the same route numbers as the route change callback in init: 0 wired headset, 1
        // earpiece, 5 Bluetooth, and anything else speakerphone.
        int route = VloudClient.getCurrentAudioRoute();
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
        // Reports front facing when no camera wrapper exists, matching the default value of
        // isFrontCamera.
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
        // The worker thread is fetched from HandlerManager only when none is held, which is on the
        // first join and after leaveRoom cleared the fields.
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
        // An audience member may mute but not unmute; unmuting requires switching role first.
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
        // Only acts while screen capture is enabled, and the listener hears about it only when the
        // pause succeeded.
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
        // Counts of zero or less are rejected before anything is posted.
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
        if (userIdList.length <= 0) {
            return;
        }
        LogUtil.i("BRTC-Impl", "Call native queryUser, userId list: " + Arrays.toString(userIdList));
        // On the worker thread the client is called directly, so a queryUser made from a worker
        // task runs before any later queued task.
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
        // Unlike addLocalPreview, this also requires a live worker thread, because the removal
        // finishes there.
        if (mainHandler == null || this.handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        mainHandler.post(() -> _lambda$removeLocalPreview$17(videoView));
    }

    @Override
    public void removeRemoteView(final String clientId, final int streamType, final BRTCVideoView view) {
        if(!checkVideoViewType(view)) {
            return;
        }
        if (mainHandler == null || handler == null || handlerThread == null || !handlerThread.isAlive()) return;
        mainHandler.post(() -> _lambda$removeRemoteView$28(clientId, streamType, view));
    }

    @Override
    public void renewToken(@NonNull String token) {
        // Called directly on the calling thread, without posting to the worker.
        client.refreshToken(token);
    }

    public void resumePlayMusic(final int musicID) {
        if (client == null) return;
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$resumePlayMusic$51(musicID));
        }
    }

    @Override
    public void resumeScreenCapture() {
        if (screenCapture != null && screenCapture.isEnabled()) {
            if (screenCapture.resume()) {
                getEventHandler().onScreenCaptureResumed();
            } else {
                LogUtil.e("BRTC-Impl", "Failed to resume screen capture");
            }
        }
    }

    public void seekMusicToPosInMS(int musicID, int pts) {
        if (client != null) {
            client.SeekMusicToPosInMS(musicID, pts);
        }
    }

    @Override
    public boolean sendCustomCmdMsg(int cmdID, byte[] data, boolean reliable, boolean ordered) {
        // The reliable and ordered flags are ignored and true is always returned. The bytes become
        // a String with the platform default charset, matching getBytes() on receive.
        this.client.sendMessage(cmdID, null, new String(data));
        return true;
    }

    @Override
    public boolean sendSEIMsg(final byte[] data, final int repeatCount) {
        // Returns true once the task is queued; a missing main stream later drops the data without
        // telling the caller.
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$sendSEIMsg$43(data, repeatCount));
            return true;
        }

        return false;
    }

    public void setAllMusicVolume(int volume) {
        if (client != null) {
            client.SetAllMusicVolume(volume);
        }
    }

    @Override
    public void setAudioCaptureVolume(final int volume) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$setAudioCaptureVolume$42(volume));
        }
    }

    @Override
    public void setAudioEncoderConfiguration(final BRTCSendAudioConfig audioConfig) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$setAudioEncoderConfiguration$11(audioConfig));
        }
    }

    @Override
    public void setAudioFrameListener(BRTCListener.BRTCAudioFrameListener listener) {
        // Stored for the next local stream build, which installs it as the custom audio callback.
        audioFrameListener.setListener(listener);
    }

    @Override
    public void setAudioPlayoutVolume(int volume) {
        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "Set audio playout volume: " + volume);
        VloudClient.setSpeakerVolume(volume);
    }

    @Override
    public void setAudioRoute(BRTCDef.BRTCAudioRoute route) {
        // Nothing happens when the requested route is already current. In normal audio mode the
        // mode is switched to communication before the route is set.
        if (route == getCurrentAudioRoute()) {
            return;
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager.getMode() == AudioManager.MODE_NORMAL) {
            LogUtil.w("BRTC-Impl", "current audio mode is media, need to change to call！");
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }

        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setAudioRoute: " + route.name());
        AudioRoutingController.AudioRoute audioRoute = AudioRoutingController.AudioRoute.Speakerphone;
        switch (route) {
            case BRTCAudioModeWiredHeadset:
                audioRoute = AudioRoutingController.AudioRoute.Headset;
                break;
            case BRTCAudioModeEarpiece:
                audioRoute = AudioRoutingController.AudioRoute.Earpiece;
                break;
            case BRTCAudioModeBlueTooth:
                audioRoute = AudioRoutingController.AudioRoute.HeadsetBluetooth;
                break;
        }

        VloudClient.setAudioRoute(audioRoute);
    }

    @Override
    public void setExtraParameters(String params) {
        if (params == null || params.isEmpty()) {
            return;
        }

        if (processDebugParams(params)) {
            return;
        }

        try {
            JSONObject json = new JSONObject(params);
            Iterator<String> iter = json.keys();
            while (iter.hasNext()) {
                String key = iter.next();
                Object val = json.getJSONObject(key);
                LogUtil.i("BRTC-Impl", "extParams, (" + key + ")=(" + val + ")");
                if (key.compareToIgnoreCase("brtc.audio.config") == 0) {
                    // The audio config is created when missing, so audio settings can be given
                    // before any encoder configuration.
                    if (audioConfig == null) {
                        audioConfig = new BRTCSendAudioConfig();
                    }
                    if (val instanceof JSONObject) {
                        JSONObject paramsJo = (JSONObject) val;
                        if (paramsJo.has("aec")) {
                            audioConfig.enableAec = paramsJo.getBoolean("aec");
                        }
                        if (paramsJo.has("ns")) {
                            audioConfig.enableNs = paramsJo.getBoolean("ns");
                        }
                        if (paramsJo.has("agc")) {
                            audioConfig.enableAgc = paramsJo.getBoolean("agc");
                        }
                        if (paramsJo.has("highpass_filter")) {
                            audioConfig.enableHighpassFilter = paramsJo.getBoolean("highpass_filter");
                        }
                        if (paramsJo.has("daaec")) {
                            audioConfig.enableDaAec = paramsJo.getBoolean("daaec");
                        }
                        if (paramsJo.has("builtInaec")) {
                            VloudClient.setAcousticEchoCanceler(paramsJo.getBoolean("builtInaec"));
                        }
                        if (paramsJo.has("builtInns")) {
                            VloudClient.setNoiseSuppressor(paramsJo.getBoolean("builtInns"));
                        }
                        if (paramsJo.has("builtInagc")) {
                            VloudClient.setAutomaticGainControl(paramsJo.getBoolean("builtInagc"));
                        }
                        if (paramsJo.has("aec_dump_enable")) {
                            audioConfig.enableAecDumpFile = paramsJo.getBoolean("aec_dump_enable");
                        }
                        if (paramsJo.has("aec_dump_file_path")) {
                            audioConfig.aecDumpFilePath = paramsJo.getString("aec_dump_file_path");
                        }
                        if (paramsJo.has("agc2")) {
                            audioConfig.enableAgc2 = paramsJo.getBoolean("agc2");

                        }
                        if (paramsJo.has("agc2_gain_db")) {
                            audioConfig.valueAgc2GainDb = paramsJo.getInt("agc2_gain_db");
                        }

                        // The whitelist entries are compared with manufacturer and model joined
                        // without a separator, so a maker "Maker" with model "M1" must be listed
                        // as "MakerM1".
                        if (paramsJo.has("android_builtinaec_whitelist")) {
                            Object builtinAecWhiteList = paramsJo.getJSONArray("android_builtinaec_whitelist");
                            if (builtinAecWhiteList instanceof JSONArray) {
                                for (int array_ii = 0; array_ii < ((JSONArray) builtinAecWhiteList).length(); array_ii++) {
                                    String model = ((JSONArray) builtinAecWhiteList).getString(array_ii);
                                    if (model != null && model.equals(Build.MANUFACTURER + Build.MODEL)) {
                                        VloudClient.setAcousticEchoCanceler(true);
                                        break;
                                    }
                                }
                            }
                        }

                        if (paramsJo.has("android_daaec_blacklist")) {
                            Object daaecBlackList = paramsJo.getJSONArray("android_daaec_blacklist");
                            if (daaecBlackList instanceof JSONArray) {
                                for (int array_ii = 0; array_ii < ((JSONArray) daaecBlackList).length(); array_ii++) {
                                    String model = ((JSONArray) daaecBlackList).getString(array_ii);
                                    if (model != null && model.equals(Build.MANUFACTURER + Build.MODEL)) {
                                        audioConfig.enableDaAec = false;
                                        break;
                                    }
                                }
                            }
                        }

                        // This list comes as a string holding a JSON array and is compared with
                        // the model alone; an empty string is skipped.
                        if (paramsJo.has("android_audio_source_whitelist")) {
                            String whiteList = paramsJo.getString("android_audio_source_whitelist");
                            if (!whiteList.isEmpty()) {
                                JSONArray audioSourceWhiteList = new JSONArray(whiteList);
                                for (int array_ii = 0; array_ii < audioSourceWhiteList.length(); array_ii++) {
                                    String model = audioSourceWhiteList.getString(array_ii);
                                    if (model != null && model.equals(android.os.Build.MODEL)) {
                                        VloudClient.setToggleAudioSource(true);
                                        break;
                                    }
                                }
                            }
                        }

                        if (paramsJo.has("android_audio_agc2_blacklist")) {
                            Object agc2List = paramsJo.getJSONArray("android_audio_agc2_blacklist");
                            if (agc2List instanceof JSONArray) {
                                for (int array_ii = 0; array_ii < ((JSONArray) agc2List).length(); array_ii++) {
                                    String model = ((JSONArray) agc2List).getString(array_ii);
                                    // Models are added to the static exception list once each,
                                    // which affects createConfig for every later stream in the
                                    // process.
                                    if (!AUDIO_AGC2_EXCEPTION_MODELS.contains(model)) {
                                        AUDIO_AGC2_EXCEPTION_MODELS.add(model);
                                    }
                                }
                            }
                        }

                        if (paramsJo.has("sdk_default_microphone_volume")) {
                            int microphoneVolume = paramsJo.getInt("sdk_default_microphone_volume");
                            // Passed straight to VloudClient without clamping.
                            VloudClient.setMicrophoneVolume(microphoneVolume);
                        }

                        speakerVolumeSetup:
                        if (paramsJo.has("sdk_default_speaker_volume")) {
                            // On every call after the first volume setup, only the rest of this
                            // block is skipped.
                            if (isVolumeSeted) {
                                break speakerVolumeSetup;
                            }
                            // The target is clamped to 0-100 and each system stream is only
                            // raised, never lowered: with target 60, a music maximum of 15 and a
                            // current level of 6, the current percent is (int)(6*6.67) = 40, below
                            // 60, so music is set to round(15*0.6) = 9.
                            int speakerVolume = paramsJo.getInt("sdk_default_speaker_volume");
                            speakerVolume = Math.min(speakerVolume, 100);
                            speakerVolume = Math.max(speakerVolume, 0);
                            AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                            int voiceMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                            int mediaMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                            // A stream max of 0 would divide by zero below. Leaving the block also
                            // skips setting isVolumeSeted, so the next call tries again.
                            if(voiceMaxVolume == 0 || mediaMaxVolume == 0) {
                                break speakerVolumeSetup;
                            }
                            int currentVoiceVolume = (int)((float)audioManager.getStreamVolume(AudioManager.STREAM_VOICE_CALL) * (100.0f/(float)voiceMaxVolume));
                            int currentMediaVolume = (int)((float)audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * (100.0f/(float)mediaMaxVolume));
                            if(currentMediaVolume < speakerVolume) {
                                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)Math.round((double)mediaMaxVolume * (double)speakerVolume / 100.0), AudioManager.FLAG_PLAY_SOUND);
                            }

                            if(currentVoiceVolume < speakerVolume) {
                                audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, (int)Math.round((double)voiceMaxVolume * (double)speakerVolume / 100.0), AudioManager.FLAG_PLAY_SOUND);
                            }
                            isVolumeSeted = true;
                        }
                        if (paramsJo.has("use_legacy_audio_track")) {
                            useLegacyAudioTrack = paramsJo.getBoolean("use_legacy_audio_track");
                        }
                    }
                    LogUtil.i("BRTC-Impl", "Set extra audio params, current config: " + audioConfig.toString());
                }

                // Video settings: local render mirror, encoder mirror, small stream codec, small
                // stream ratio fitting, the hardware encode model blacklist, camera enumerator
                // choice and hardware decoder size limits.
                if (key.compareToIgnoreCase("brtc.video.params") == 0) {
                    if (val instanceof JSONObject) {
                        JSONObject paramsJo = (JSONObject) val;
                        if (paramsJo.has("local_mirror")) {
                            int localMirror = paramsJo.getInt("local_mirror");
                            // The value is clamped to the mirror enum range before indexing
                            // values(), so an out-of-range number cannot select an invalid mode.
                            // setLocalViewMirror does nothing while no worker thread exists.
                            localMirror = Math.min(localMirror, InternalConstant.BRTC_VIDEO_MIRROR_MODE.HORIZONTAL_VERTICAL.ordinal());
                            localMirror = Math.max(localMirror, InternalConstant.BRTC_VIDEO_MIRROR_MODE.NONE.ordinal());
                            setLocalViewMirror(InternalConstant.BRTC_VIDEO_MIRROR_MODE.values()[localMirror]);
                        }

                        if (paramsJo.has("enc_mirror")) {
                            int encMirror = paramsJo.getInt("enc_mirror");
                            // Values 0 to 3 choose the encoder mirror; any other number keeps the
                            // previous mode, and the choice is applied at once to an existing main
                            // stream.
                            if (encMirror == 0) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.NO_MIRROR;
                            } else if (encMirror == 1) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.HORIZON_MIRROR;
                            } else if (encMirror == 2) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.VERTICAL_MIRROR;
                            } else if (encMirror == 3) {
                                videoEncodeMirrorMode = VloudStream.EncMirrorMode.HORIZON_VERTICAL_MIRROR;
                            }
                            if (localStreams != null) {
                                VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                                if (vloudStream != null) {
                                    vloudStream.setVideoEncoderMirror(videoEncodeMirrorMode);
                                }
                            }
                        }

                        if (paramsJo.has("codec_name")) {
                            int codec = paramsJo.getInt("codec_name");
                            // 0 chooses H264 and 1 chooses VP8 for the small layer; other values
                            // keep the current codec.
                            if (codec == 0) {
                                chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;
                            } else if (codec == 1) {
                                chooseCodec = BRTCSendVideoConfig.VideoCodec.VP8;
                            }
                        }

                        if (paramsJo.has("auto_set_smallstream_ratio")) {
                            audioSetSmallStreamRatio = paramsJo.getBoolean("auto_set_smallstream_ratio");
                        }

                        try {
                            // getJSONArray throws when the key is missing, and the local catch
                            // turns that into a warning, so this list is optional.
                            Object hwEncodeBlackList = paramsJo.getJSONArray("android_hardware_encode_blacklist");
                            if(hwEncodeBlackList != null) {
                                for (int array_ii = 0; array_ii < ((JSONArray) hwEncodeBlackList).length(); array_ii++) {
                                    String model = ((JSONArray) hwEncodeBlackList).getString(array_ii);
                                    if (!HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.contains(model)) {
                                        HardwareVideoEncoderFactory.H264_HW_EXCEPTION_MODELS.add(model);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurswhen parsing json array: android_hardware_encode_blacklist");
                        }
                    }

                    if (((JSONObject) val).has("camera_enum_type")) {
                        try {
                            Object camTypeJo = ((JSONObject) val).getJSONObject("camera_enum_type");
                            cameraEnumType = ((JSONObject) camTypeJo).getString("type");
                            cameraToTexture = ((JSONObject) camTypeJo).getBoolean("to_texture");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurs when parsing json value: camera_enum_type");
                            cameraEnumType = "camera2";
                            cameraToTexture = true;
                        }
                    }

                    if (((JSONObject) val).has("video_hw_decoder_limit")) {
                        try {
                            Object videoDecodeLimitJo = ((JSONObject) val).getJSONObject("video_hw_decoder_limit");
                            int width = ((JSONObject) videoDecodeLimitJo).getInt("width");
                            int height = ((JSONObject) videoDecodeLimitJo).getInt("height");
                            VloudClient.setVideoDecoderWHLimit(width, height);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            LogUtil.w("BRTC-Impl", "Error occurs when parsing json value: video_hw_decoder_limit");
                        }
                    }
                }

                // Each key is joined directly to its value, so the key must end with "/" and the
                // value must end with "/" to match the format init uses, such as
                // "WebRTC-SendNackDelayMs/" plus "10/".
                if (key.compareToIgnoreCase("brtc.field.trials") == 0) {
                    if (val instanceof JSONObject) {
                        Iterator<String> keys = ((JSONObject) val).keys();
                        while (keys.hasNext()) {
                            String filedTrailkey = keys.next();
                            if (((JSONObject) val).has(filedTrailkey)) {
                                String filedTrailValue = ((JSONObject) val).getString(filedTrailkey);
                                LogUtil.i("BRTC-Impl", "Add field trial: " + filedTrailkey + ", value:" + filedTrailValue);
                                VloudClient.addFieldTrails(filedTrailkey + filedTrailValue);
                            }
                        }
                    }
                }

                // Global settings: native log enable and level, used at init time, hardware
                // decoder instance limits per codec, and the debug background color for new
                // canvases.
                if (key.compareToIgnoreCase("brtc.global.config") == 0) {
                    if (val instanceof JSONObject) {
                        if (((JSONObject) val).has("native_log")) {
                            Object nativeLog = ((JSONObject) val).getJSONObject("native_log");
                            if (nativeLog instanceof JSONObject) {
                                Iterator<String> nativeLogKeys = ((JSONObject) nativeLog).keys();
                                while (nativeLogKeys.hasNext()) {
                                    String nativeLogKey = nativeLogKeys.next();
                                    if (nativeLogKey.compareToIgnoreCase("enable") == 0) {
                                        enableNativeLog = ((JSONObject) nativeLog).getBoolean(nativeLogKey);
                                    } else if (nativeLogKey.compareToIgnoreCase("level") == 0) {
                                        int nativeLogIntLevel = ((JSONObject) nativeLog).getInt(nativeLogKey);
                                        nativeLogLevel = LogConverter.convertIntToBRTCLogLevel(nativeLogIntLevel);
                                    }
                                }
                            }
                        }

                        if (((JSONObject) val).has("hw_dec_limit")) {
                            Object hwDecodeLimit = ((JSONObject) val).getJSONArray("hw_dec_limit");
                            if (hwDecodeLimit instanceof JSONArray) {
                                for (int array_ii = 0; array_ii < ((JSONArray) hwDecodeLimit).length(); array_ii++) {
                                    Object jsonObject = ((JSONArray) hwDecodeLimit).getJSONObject(array_ii);
                                    if (jsonObject instanceof JSONObject) {
                                        String videoCodec = ((JSONObject) jsonObject).getString("Codec");
                                        int maxCnt = ((JSONObject) jsonObject).getInt("MaxCount");
                                        LogUtil.i("BRTC-Impl", "Set video hardware decoder max instance count: " + videoCodec + "," + maxCnt);
                                        VloudClient.addVideoDecoderLimitInfo(videoCodec, maxCnt);
                                    }
                                }
                            }
                        }
                        if (((JSONObject) val).has("debug_view_back_color")) {
                            enableVideoColored = ((JSONObject) val).getBoolean("debug_view_back_color");
                        }
                    }
                }

                if (key.compareToIgnoreCase("brtc.app.config") == 0) {
                    if (((JSONObject) val).has("comments")) {
                        comments = ((JSONObject) val).getString("comments");
                        if (client != null) {
                            this.client.setComments(comments);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public int setFocusPosition(int x, int y) {
        // 0 is returned when no camera wrapper exists.
        if (cameraCaptureWrapper == null) return 0;
        return cameraCaptureWrapper.setFocusPosition(x, y);
    }

    public void setForceOrientation(int orientation) {
        if (cameraCaptureWrapper != null) {
            cameraCaptureWrapper.setForceOrientation(orientation);
        }
    }

    @Override
    public void setGSensorMode(BRTCDef.BRTCGSensorMode mode) {
        // The mode cannot be changed while screen capture is enabled, because rotation must not
        // follow the sensor during screen sharing.
        if(screenCapture.isEnabled()) {
            LogUtil.w("BRTC-Impl", "Not allowed to set gravity sensor mode for screen sharing");
            return;
        }

        gravitySensorMode = mode;
    }

    @Override
    public void setListener(BRTCListener listener) {
        // Each call wraps the listener in a new main-thread proxy and also hands it to screen
        // capture, so screen events reach the same listener.
        eventHandler = new MainThreadProxyEventHandler(mainHandler, listener);
        if (screenCapture != null) {
            screenCapture.setEventHandler(eventHandler);
        }
    }

    @Override
    public void setLocalRenderMode(final BRTCDef.BRTCVideoFillMode mode) {
        if (handler != null && handlerThread != null && handlerThread.isAlive()) {
            handler.post(() -> _lambda$setLocalRenderMode$29(mode));
        }
    }

    @Override
    public int setLocalVideoProcessListener(int pixelFormat, int bufferType, BRTCListener.BRTCVideoFrameListener listener) {
        // pixelFormat and bufferType are ignored; 0 means a listener was set and -1 means it was
        // cleared with null.
        videoFrameListener.setListener(listener);

        return listener != null ? 0 : -1;
    }

    @Override
    public void setLocalViewMirror(final InternalConstant.BRTC_VIDEO_MIRROR_MODE mirror) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> _lambda$setLocalViewMirror$18(mirror));
    }

    @Override
    public void setLocalViewRotation(final int rotation) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> _lambda$setLocalViewRotation$31(rotation));
    }

    @Override
    public void setLogLevel(BRTCDef.BRTCLogLevel logLevel) {
        LogUtil.setLevel(LogConverter.convertToLogUtilLogLevel(logLevel));
    }

    @Override
    public void setLogPath(String path) {
        LogUtil.setLogDirPath(path);
    }

    public void setMusicObserver(int id, VloudMusicObserver observer) {
        if (client == null) {
            return;
        }
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        client.SetMusicObserver(id, observer);
    }

    public void setMusicPitch(int id, float pitch) {
        if (client == null) {
            return;
        }
        client.SetMusicPitch(id, pitch);
    }

    public void setMusicPlayoutVolume(int id, int vol) {
        if (client == null) {
            return;
        }
        client.SetMusicPlayoutVolume(id, vol);
    }

    public void setMusicPublishVolume(int id, int vol) {
        if (client == null) {
            return;
        }
        client.SetMusicPublishVolume(id, vol);
    }

    public void setMusicSpeedRate(int id, float rate) {
        if (client == null) {
            return;
        }
        client.SetMusicSpeedRate(id, rate);
    }

    @Override
    public void setNetworkQosParam(BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam) {
        // Only read by createConfig, so the new preference applies to streams built afterwards.
        this.brtcNetworkQosParam = brtcNetworkQosParam;
    }

    @Override
    public void setRemoteAudioVolume(final String userID, final int volume) {
        // The volume is applied on the worker; in big silence mode an unknown user gets a
        // pre-created slot that keeps the value.
        LogUtil.i("BRTC-Impl", "setRemoteAudioVolume: uid:" + userID + ", volume:" + volume);

        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }

        handler.post(() -> _lambda$setRemoteAudioVolume$9(volume, userID));
    }

    @Override
    public void setRemoteRenderMode(final String userId, final BRTCDef.BRTCVideoFillMode mode) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }

        handler.post(() -> _lambda$setRemoteRenderMode$30(userId, mode));
    }

    @Override
    public int setRemoteVideoStreamType(String userID, final int type) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return -1;
        }

        handler.post(() -> _lambda$setRemoteVideoStreamType$34(userID, type));
        // 0 only means the switch was queued; the switch result is logged on the worker and not
        // returned.
        return 0;
    }

    @Override
    public void setRemoteViewMirror(final String userId, final BRTCDef.BRTCVideoStreamType streamType, final BRTCDef.BRTCVideoMirrorType mirrorType) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }

        handler.post(() -> _lambda$setRemoteViewMirror$19(userId, streamType, mirrorType));
    }

    @Override
    public void setRemoteViewRotation(final String userId, final int rotation) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }

        handler.post(() -> _lambda$setRemoteViewRotation$32(userId, rotation));
    }

    @Override
    public void setSystemVolumeType(final BRTCDef.BRTCSystemVolumeType systemVolumeType) {
        this.configuredSystemVolumeType = systemVolumeType;

        int audioAttribute;
        switch (systemVolumeType) {
            case BRTCSystemVolumeTypeAuto:
                if (useLegacyAudioTrack) {
                    audioAttribute = isStartLocalAudio ? AudioManager.STREAM_VOICE_CALL : AudioManager.STREAM_MUSIC;
                } else {
                    audioAttribute = isStartLocalAudio ? AudioAttributes.USAGE_VOICE_COMMUNICATION : AudioAttributes.USAGE_MEDIA;
                }
                break;
            case BRTCSystemVolumeTypeMedia:
                audioAttribute = useLegacyAudioTrack ? AudioManager.STREAM_MUSIC : AudioAttributes.USAGE_MEDIA;
                break;
            case BRTCSystemVolumeTypeVOIP:
            default:
                audioAttribute = useLegacyAudioTrack ? AudioManager.STREAM_VOICE_CALL : AudioAttributes.USAGE_VOICE_COMMUNICATION;
                break;
        }

        // 切换 AudioManager Mode ，触发切换播放声音的设备
        int audioMode;
        if (audioAttribute == AudioAttributes.USAGE_VOICE_COMMUNICATION || audioAttribute == AudioManager.STREAM_VOICE_CALL) {
            audioMode = AudioManager.MODE_IN_COMMUNICATION;
        } else {
            audioMode = AudioManager.MODE_NORMAL;
        }

        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentAudioMode = audioManager.getMode();
        if (currentAudioMode != audioMode) {
            audioManager.setMode(audioMode);
        }

        if (audioAttribute != configuredAudioAttribute) {
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setSystemVolumeType from " + configuredAudioAttribute + " to " + audioAttribute);
            configuredAudioAttribute = audioAttribute;
            client.setSystemVolumeType(audioAttribute);
        }
    }

    @Override
    public void setUserVideoSvcEnable(boolean isEnabled, BRTCDef.BRTCVideoStreamType type) {
        // Big and Small share one camera setting, while Sub has its own; the values are read when
        // the next stream config is built.
        switch (type) {
            case BRTCVideoStreamTypeBig:
            case BRTCVideoStreamTypeSmall:
                local_stream_svc_enable_ = isEnabled ? 1 : 0;
                break;
            case BRTCVideoStreamTypeSub:
                local_screen_stream_svc_enable_ = isEnabled ? 1 : 0;
                break;
        }
    }

    @Override
    public void setVideoEncoderMirror(final boolean mirror) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> _lambda$setVideoEncoderMirror$35(mirror));
    }

    @Override
    public void setVideoEncoderParam(final BRTCSendVideoConfig videoConfig) {
        // Compared on the calling thread, so a config equal to the current one does not post a
        // rebuild.
        if (this.videoConfig.configEquals(videoConfig)) {
            return;
        }

        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }

        BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setVideoEncoderParam: " + videoConfig);

        handler.post(() -> _lambda$setVideoEncoderParam$10(videoConfig));
    }

    @Override
    public void setVideoEncoderRotation(final BRTCDef.BRTCVideoRotation videoEncoderRotation) {
        // While the gravity sensor mode is enabled, the request is ignored and not stored, so it
        // is not replayed when the mode is later disabled.
        if (gravitySensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
            return;
        }
        this.videoEncoderRotation = videoEncoderRotation;
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> _lambda$setVideoEncoderRotation$36(videoEncoderRotation));
    }

    @Override
    public void setVideoMuteImage(Bitmap bmp, final int fps) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> _lambda$setVideoMuteImage$37(bmp, fps));
    }

    public void setVoiceEarMonitorVolume(int volume) {
        if (client == null) {
            return;
        }
        client.SetVoiceEarMonitorVolume(volume);
    }

    // cancel watermark if bmp is null
    @Override
    public void setWatermark(Bitmap bmp, int streamType, float x, float y, float width) {
        LogUtil.i("BRTC-Impl", "setWatermark: streamType: " + streamType + ", x: " + x + ", y: " + y + ", width: " + width);
        if (localStreams == null) {
            //还没进房间，直接返回
            return;
        }
        VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (vloudStream == null) {
            return;
        }
        // A null bitmap removes an existing logo and never adds one.
        if (bmp == null) {
            if (isSetWatermarked) {
                vloudStream.removeLogo(vloudStream.getUserId());
                isSetWatermarked = false;
            }
            return;
        }
        bmp = rotateBitmap(bmp);
        final int left = (int) (videoConfig.resolution.width * (1 - y) - bmp.getWidth());
        final int top = (int) (videoConfig.resolution.height * x);
        vloudStream.addImageLogo(vloudStream.getUserId(), bmp, left, top, 1.0);
        isSetWatermarked = true;
    }

    //设置变焦
    @Override
    public void setZoom(final int distanceId) {
        if (cameraCaptureWrapper != null) {
            cameraCaptureWrapper.setZoom(distanceId);
        }
    }

    @Override
    public void snapShotVideo(final String userID, final BRTCDef.BRTCVideoStreamType streamType, final BRTCListener.BRTCSnapShotListener listener) {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(() -> _lambda$snapShotVideo$40(userID, streamType, listener));

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void startLocalAudio(BRTCDef.BRTCAudioQuality quality) {
        LogUtil.i("BRTC-Impl", "startLocalAudio with quality :" + quality);
        if (mainHandler == null) {
            return;
        }
        mainHandler.post(() -> _lambda$startLocalAudio$2());

        audioQuality = quality;
        if (!postTask(client::startLocalAudio)) {
            LogUtil.e("BRTC-Impl", "Failed to post startLocalAudio task");
            return;
        }
        // The fake audio source playback is enabled only on the change from stopped to started,
        // not on repeated starts.
        boolean prevStartLocalAudio = isStartLocalAudio;
        isStartLocalAudio = true;

        if (configuredSystemVolumeType == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto) {
            setSystemVolumeType(configuredSystemVolumeType);
        }

        if (client != null && !prevStartLocalAudio) {
            client.EnableFakeAudioSourcePlay(true);
        }
    }

    /**
     * Stores the view, requires a join, and hands over to screen capture stop when the screen
     * occupies the Big slot. It replaces a placeholder main slot whose id is "null", skips a view
     * that is already bound, enables rotation tracking, then continues through the main and worker
     * hops.
     */
    public void startLocalPreviewInternal(BRTCVideoView canvas) {
        if (!checkVideoViewType(canvas)) {
            return;
        }

        cameraView = canvas;

        if (localStreams == null) {
            LogUtil.w("BRTC-Impl", "Start local video preview need to join room first");
            return;
        }

        if (screenCapture.isEnabled() && ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
            // In that case the call returns after requesting the stop, and this call does not
            // start the camera preview.
            stopScreenCapture();
            return;
        }

        BRTCVloudStream mainBrtcStream = localStreams.getMainBRTCVloudStream();

        if (mainBrtcStream.getStreamId().equals("null")) {
            String streamId = UUID.randomUUID().toString();
            localStreams.addStream(streamId, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            mainBrtcStream = localStreams.getMainBRTCVloudStream();
        }

        if (mainBrtcStream.findCanvas(((BRTCAdaptCanvas) canvas).getCanvas()) != null) {
            LogUtil.w("BRTC-Impl", "Already set preview video view(" + canvas + ")");
            return;
        }

        orientationEventListener.enable();

        if (mainHandler == null) {
            return;
        }

        BRTCVloudStream finalMainBrtcStream = mainBrtcStream;
        mainHandler.post(() -> _lambda$startLocalPreviewInternal$13(canvas, finalMainBrtcStream));
    }

    public boolean startPlayMusic(VloudMusicParam param)
    {
        // true is returned even when nothing could be posted.
        if (client == null || handler == null || handlerThread == null || !handlerThread.isAlive())
        {
            return true;
        }
        handler.post(() -> _lambda$startPlayMusic$48(param));
        return true;
    }

    @Override
    public void startRemoteView(final String userId, final int viewType, final BRTCVideoView canvas) {

        if (!checkVideoViewType(canvas)) {
            return;
        }

        if (mainHandler == null) {
            return;
        }

        mainHandler.post(() -> _lambda$startRemoteView$21(canvas, userId, viewType));

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void stopLocalAudio() {
        LogUtil.i("BRTC-Impl", "stopLocalAudio");
        // Mirror of startLocalAudio: stop capture on the worker, clear the flag, update the Auto
        // volume type and turn fake source playback off only on the change from started to
        // stopped.
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        handler.post(client::stopLocalAudio);

        boolean prevStartLocalAudio = isStartLocalAudio;
        isStartLocalAudio = false;

        if (configuredSystemVolumeType == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto) {
            setSystemVolumeType(configuredSystemVolumeType);
        }

        if (client != null && prevStartLocalAudio) {
            client.EnableFakeAudioSourcePlay(false);
        }
    }

    @Override
    public void stopLocalPreview() {
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            LogUtil.w("BRTC-Impl", "Cannot stop local preview because handler thread had been destroyed");
            return;
        }
        // The whole stop runs on the worker, because it touches localStreams and the preview
        // state.
        handler.post(this::stopLocalPreviewInternal);
    }

    public void stopPlayMusic(int id)
    {
        if (client == null || handler == null || handlerThread == null || !handlerThread.isAlive())
        {
            return;
        }
        handler.post(() -> _lambda$stopPlayMusic$49(id));
    }

    @Override
    public void stopRemoteView(final String userId, int viewType) {
        if (userId == null) {
            return;
        }

        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }

        // The decisions about unsubscribing and removing slots are made on the worker.
        handler.post(() -> _lambda$stopRemoteView$24(userId, viewType));
    }

    @Override
    public void stopScreenCapture() {
        if (screenCapture == null) {
            return;
        }

        screenCapture.hideFloatingWindow();

        if (!screenCapture.stop()) {
            LogUtil.e("BRTC-Impl", "Failed pause stop screen capture");
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(context, MediaService.class);
            context.stopService(intent);
        }
    }

    @Override
    public void switchMultipleCamera(final String cameraId) {
        LogUtil.i("BRTC-Impl", "switchMultipleCamera: cameraId: " + cameraId);
        // Stored at once, so a stream prepared before the posted switch runs already asks for this
        // camera.
        preferredCameraId = cameraId;
        postTask(() -> _lambda$switchMultipleCamera$46(cameraId));
    }

    @Override
    public void switchRole(BRTCDef.BRTCRoleType role) {
        if (role == roleType) {
            return;
        }

        LogUtil.i("BRTC-Impl", "switchRole: " + role);

        roleType = role;

        if (role == BRTCDef.BRTCRoleType.BRTCRoleAudience) {
            muteLocalAudio(true);
            muteLocalVideo(true);
        }

        if (eventHandler != null) {
            eventHandler.onSwitchRole(0, "");
        }
    }

    @Override
    public void updateRemoteView(final String userId, int type, final BRTCVideoView canvas) {

        if (!checkVideoViewType(canvas)) {
            return;
        }

        if (mainHandler == null) {
            return;
        }

        mainHandler.post(() -> _lambda$updateRemoteView$23(canvas, userId, type));
    }

    /**
     * Copy of a VloudStream's identity and media flags taken when the object is created, usually
     * on a native callback thread. Posted work reads these values instead of asking the stream
     * again later, when its state may have changed. The constructor can throw
     * IllegalStateException from the stream getters, and every caller catches it.
     */
    public class StreamPropertyCollection {
        private VloudStream stream;

        private String roomId;
        private String streamId;
        private String userId;
        private boolean isLocal;
        private boolean hasAudio;
        private boolean hasVideo;
        private boolean isAudioEnable;
        private boolean isVideoEnable;
        private boolean isScreenShare;

        /**
         * The getters are read in one pass, and any one of them can throw, leaving the snapshot
         * unbuilt.
         */
        public StreamPropertyCollection(VloudStream stream) {
            this.stream = stream;
            this.roomId = stream.getRoomId();
            this.streamId = stream.getStreamId();
            this.userId = stream.getUserId();
            this.isLocal = stream.isLocal();
            this.isAudioEnable = stream.isAudioEnable();
            this.isVideoEnable = stream.isVideoEnable();
            this.hasAudio = stream.hasAudio();
            this.hasVideo = stream.hasVideo();
            this.isScreenShare = stream.isScreenShare();
        }

        public String getRoomId() {
            return roomId;
        }

        public VloudStream getStream() {
            return stream;
        }

        public String getStreamId() {
            return streamId;
        }

        public String getUserId() {
            return userId;
        }

        public boolean hasAudio() {
            return hasAudio;
        }

        public boolean hasVideo() {
            return hasVideo;
        }

        public boolean isAudioEnable() {
            return isAudioEnable;
        }

        public boolean isLocal() {
            return isLocal;
        }

        public boolean isScreenShare() {
            return isScreenShare;
        }

        public boolean isVideoEnable() {
            return isVideoEnable;
        }
    }
}
