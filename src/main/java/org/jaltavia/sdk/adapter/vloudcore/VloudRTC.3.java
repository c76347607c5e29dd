package org.jaltavia.sdk.adapter.vloudcore;

import android.os.Build;
import com.baijiayun.Logging;
import com.baijiayun.audio.AudioRoutingController;
import com.baijiayun.audio.JavaAudioDeviceModule;
import com.baijiayun.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCDef.BRTCAudioRoute;
import org.jaltavia.sdk.BRTCDef.BRTCVideoQosPreference;
import org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.BRTCInternalParams;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudClientObserver;
import org.jaltavia.webrtc.sdk.VloudDevice;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStream.EncRotationMode;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig.VideoStreamType;
import org.jaltavia.webrtc.sdk.stats.VloudStatsReport;
import org.jaltavia.webrtc.sdk.util.Utils;

import static org.jaltavia.sdk.BRTCDef.BRTCAudioRoute.BRTCAudioModeBlueTooth;
import static org.jaltavia.sdk.BRTCDef.BRTCAudioRoute.BRTCAudioModeEarpiece;
import static org.jaltavia.sdk.BRTCDef.BRTCAudioRoute.BRTCAudioModeSpeakerphone;
import static org.jaltavia.sdk.BRTCDef.BRTCAudioRoute.BRTCAudioModeWiredHeadset;
import static org.jaltavia.sdk.BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceClear;
import static org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig;
import static org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSmall;
import static org.jaltavia.sdk.BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub;

public class VloudRTC extends ABRTC {
    private static List<String> AUDIO_AGC2_EXCEPTION_MODELS = new ArrayList<>(Arrays.asList("M2004J7AC"));
    private VloudClient client;
    private VloudClientObserver clientObserver;
    private MainThreadProxyEventHandler eventHandler;
    private CameraCaptureWrapper cameraCaptureWrapper;
    private DisplayOrientationDetector orientationEventListener;
    private LocalStreamWrapper localStreams;
    private BRTCScreenCapture screenCapture;
    private BRTCVideoView cameraView;
    private BRTCVideoView screenView;
    private final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();
    private BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam = new BRTCDef.BRTCNetworkQosParam(BRTCVideoQosPreference.BRTCVideoQosPreferenceSmooth, 1);
    private int local_stream_svc_enable_ = -1;
    private int local_screen_stream_svc_enable_ = -1;
    private boolean isFrontCamera;
    private final CameraCaptureWrapper.CameraDeviceEventListener cameraDeviceEventListener;
    private final BRTCStatistics statistics;
    private final Object statisticsLock = new Object();

    /**
     * Builds one per-stream statistics entry and folds its byte, loss and RTT totals into the
     * shared statistics object; streams with no underlying stream, no report or an empty user id
     * are skipped and add nothing.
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
                // Byte and loss totals are overwritten rather than summed, so with several local
                // streams the last report processed wins; only the local and remote arrays grow
                // per stream.
                statistics.sendBytes = statsReport.statsStatistics.getAudioBytesSent() + statsReport.statsStatistics.getVideoBytesSent();
                // Only the first transport entry supplies the RTT, so an empty non-null transport
                // array would throw here.
                if (statsReport.transport_new != null) {
                    statistics.rtt = (int) statsReport.transport_new[0].rtt;
                }
                // Loss is the integer truncation of audio plus video loss, e.g. 1.6 + 2.7 gives 4.
                statistics.upLoss = (int) (statsReport.packetLoss.audioUpload + statsReport.packetLoss.videoUpload);
                statistics.localArray.add(localStatistics);
            }
            // Display rotation is polled on each local stats tick, but not while screen sharing,
            // so screen capture does not trigger camera rotation changes.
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
            // The reported stream type comes from the stored remote stream, not from the
            // screen-share flag; if no stream is stored the field keeps its default.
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
     * Sets the encoder rotation of the local big stream from the camera rotation, the auto-rotate
     * setting and the display rotation; it does nothing without a local big stream.
     */
    private void checkEncRotation(BRTCDef.BRTCVideoRotation cameraRotation) {
        if (localStreams != null
                && localStreams.getVloudStream(BRTCVideoStreamTypeBig) != null) {
            boolean autoRotate = Utils.isAutoRotateOn(context);
            int displayRotation = Utils.getDisplayRotation(context);
            // Any camera rotation not listed below, and auto-rotate on for 90 or 270, leaves
            // degree at 0, which maps to no encoder rotation.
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
                            // With auto-rotate on and a 180 camera rotation the front and back
                            // cameras take opposite results: front gives 270 only at display
                            // rotation 0, back gives 270 at any other display rotation.
                            degree = displayRotation == 0 ? 270 : 90;
                        } else {
                            degree = displayRotation != 0 ? 270 : 90;
                        }
                    } else {
                        // Without auto-rotate, display rotation 1 gives 90 for the front camera
                        // and 270 for the back; every other display rotation gives 180.
                        degree = displayRotation == 1 ? isFrontCamera() ? 90 : 270 : 180;
                    }
                    break;
            }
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

    private boolean checkVideoViewType(BRTCVideoView canvas) {
        if (!(canvas instanceof BRTCAdaptCanvas)) {
            LogUtil.e("BRTC-Impl", "Wrong video view type, use BRTCAdaptCanvas");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unsubscribes and disposes every remote stream, empties the remote map, then disposes the
     * local streams; synchronized so two teardowns cannot interleave.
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
                            // An IllegalStateException from one stream is logged and the loop
                            // moves on, so the remaining streams are still released.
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
                    // Each wrapper is emptied after its streams are released, before the map
                    // itself is cleared.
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

    private VloudStreamConfig createConfig(String streamId, BRTCSendAudioConfig audioSendConfig, BRTCSendVideoConfig videoSendConfig, BRTCSendVideoConfig subStreamSendConfig, BRTCVideoStreamType streamType, boolean audioEnable, boolean videoEnable, boolean isScreenShare) {
        VloudStreamConfig.Builder builder = VloudStreamConfig.Builder.create();
        builder.setStreamId(streamId);
        // A stream id containing "screen" is sent without audio even when the audio purview allows
        // it.
        boolean isShareScreen = streamId.contains("screen");
        builder.setSubjectHasAudio(!isShareScreen && hasAudioPurview());
        builder.setSubjectHasVideo(hasVideoPurview());
        builder.setSubjectAudioEnable(audioEnable);
        builder.setSubjectVideoEnable(videoEnable);
        // Screen sharing always reads the sub-stream preference regardless of the stream type
        // passed in; only the Clear preference switches from keeping frame rate to keeping
        // resolution.
        BRTCVideoQosPreference preference = brtcNetworkQosParam.getStreamPreference(isScreenShare ? BRTCVideoStreamTypeSub : streamType);
        VloudStreamConfig.VloudDegradationPreference streamQos = VloudStreamConfig.VloudDegradationPreference.MAINTAIN_FRAMERATE;
        if (preference != null && preference == BRTCVideoQosPreferenceClear) {
            streamQos = VloudStreamConfig.VloudDegradationPreference.MAINTAIN_RESOLUTION;
        }
        builder.setVloudDegradationPreference(streamQos);
        // The SVC setting comes from a separate field for screen and camera streams; both start at
        // -1.
        if (isScreenShare) {
            builder.setUserVideoSvcEnable(local_screen_stream_svc_enable_);
        } else {
            builder.setUserVideoSvcEnable(local_stream_svc_enable_);
        }

        Map<String, Boolean> audioConfig = new HashMap<>();
        // With no audio send config every processing flag defaults to on except the AEC dump file;
        // echo cancellation is on when either AEC or delay-agnostic AEC is requested.
        audioConfig.put("highpass_filter", audioSendConfig == null ? true : audioSendConfig.enableHighpassFilter);
        audioConfig.put("noise_suppression", audioSendConfig == null ? true : audioSendConfig.enableNs);
        audioConfig.put("echo_cancellation", audioSendConfig == null ? true : (audioSendConfig.enableAec || audioSendConfig.enableDaAec));
        audioConfig.put("auto_gain_control", audioSendConfig == null ? true : audioSendConfig.enableAgc);
        audioConfig.put("delay_agnostic_aec", audioSendConfig == null ? true : audioSendConfig.enableDaAec);
        audioConfig.put("aec_dump_file_enable", audioSendConfig == null ? false : audioSendConfig.enableAecDumpFile);

        Map<String, Integer> audioValueConfig = new HashMap<>();
        audioValueConfig.put("auto_gain_control2_db", audioSendConfig == null ? 0 : audioSendConfig.valueAgc2GainDb);
        audioConfig.put("auto_gain_control2", true);
        // Device models in the exception list get voice detection off and a fixed 20 dB initial
        // adaptive digital gain for AGC2; all other models keep voice detection on.
        if (AUDIO_AGC2_EXCEPTION_MODELS.contains(Build.MODEL)) {
            audioConfig.put("voice_detection", false);
            audioValueConfig.put("agc2_adaptive_digital_init_gain_db", 20);
        } else {
            audioConfig.put("voice_detection", true);
        }

        builder.setVideoStreamType(streamType == BRTCVideoStreamTypeSub ? VideoStreamType.SCREEN : VideoStreamType.CAMERA);
        builder.setAudioProcessConfig(audioConfig);
        builder.setAudioProcessValueConfig(audioValueConfig);
        builder.setAudioNack(true).setAudioProcessing(true);
        if (audioSendConfig != null && audioSendConfig.enableAecDumpFile) {
            builder.addAudioProcessConfig("aec_dump_file_path", audioSendConfig.aecDumpFilePath);
        }

        if (audioSendConfig == null) {
            // Without an audio config the stream uses Opus at a bandwidth value of 32.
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

        // A second video layer is added from the sub-stream config only for non-screen streams, so
        // the camera stream carries both sizes.
        if (subStreamSendConfig != null && streamType != BRTCVideoStreamTypeSub) {
            builder.addVideoInfo(subStreamSendConfig.resolution.width, subStreamSendConfig.resolution.height, subStreamSendConfig.bitrate);
        }

        return builder.getConfig();
    }

    private BRTCVloudStream createPresetBRTCVloudStream(String streamId, BRTCVideoStreamType streamType) {
        // A placeholder stream with an empty stream id is created only in big-room silence mode;
        // in every other mode null is returned and nothing is stored.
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

    public static VloudRTC createVloudRTC(BRTCInternalParams params) {
        VloudRTC impl = new VloudRTC(params);
        impl.init();
        return impl;
    }

    private static int filterOddValue(int value) {
        // Rounds odd values up to the next even number, e.g. 361 becomes 362; negative odd values
        // give a remainder of -1 and pass unchanged.
        return value % 2 == 1 ? value + 1 : value;
    }

    private String getErrorReportUrl(BRTCInternalParams params) {
        if (params.apiUrl.contains("apitest") || params.apiUrl.contains("apibeta")) {
            return "https://test-qs.report.example/brtcsdkreport";
        }
        return "https://qs.report.example/brtcsdkreport";
    }

    private BRTCListener getEventHandler() {
        // Returns a no-op listener when no handler is set, so callers can fire events without a
        // null check.
        if (eventHandler == null) {
            return new NullBRTCListener();
        } else {
            return eventHandler;
        }
    }

    /**
     * Returns the stored stream or, in big-room silence mode only, a preset placeholder; elsewhere
     * it can still return null.
     */
    private BRTCVloudStream getOrPrecreateBRTCVloudStream(String streamId, BRTCVideoStreamType streamType) {
        checkIsOnJavaWorkThread();
        BRTCVloudStream targetStream = getStreamInfoByStreamType(streamId, streamType);
        if (targetStream == null) {
            targetStream = createPresetBRTCVloudStream(streamId, streamType);
        }
        return targetStream;
    }

    private BRTCVloudStream getStreamInfoByStreamType(String userId, BRTCVideoStreamType streamType) {
        checkIsOnJavaWorkThread();
        if (userId == null) {
            return null;
        }
        BRTCVloudStreamWrapper wrapper = remoteUsers.get(userId);
        BRTCVloudStream stream = null;
        if (wrapper != null) {
            // Every type other than sub, small included, resolves to the big stream, since small
            // streams are stored under big.
            if (streamType == BRTCVideoStreamTypeSub) {
                stream = wrapper.getStreamByType(BRTCVideoStreamTypeSub);
            } else {
                stream = wrapper.getStreamByType(BRTCVideoStreamTypeBig);
            }
        }
        return stream;
    }

    /**
     * Order matters: field trials, Opus redundancy, the video adapter, log and audio sinks must be
     * set before the global init, and the global init before the client is created.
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

        initNativeLogSink();

        initAudioEventSink();

        // global initialization
        VloudClient.initGlobals(context);

        // Add an audio routing observer
        VloudClient.setAudioRouteStateCallback(new JavaAudioDeviceModule.AudioRouteStateCallback() {
            @Override
            public void onAudioRouteChanged(AudioRoutingController.AudioRoute route) {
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
        // The statistics interval is given in milliseconds, so a report interval of 2 becomes
        // 2000.
        client.statisticsStatus(true, reportInterval * 1000, 1);
        remoteUsers.clear();
        initScreenCapturer();

        // The listener is keyed by this class, so the app's foreground and background changes
        // reach only the client created last.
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
}
