package org.jaltavia.sdk.adapter.vloudcore;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import com.baijiayun.CameraVideoCapturer;
import com.baijiayun.Logging;
import com.baijiayun.ScreenCapturerAndroid;
import com.baijiayun.VideoCapturer;
import com.baijiayun.VloudFakeCameraCapturer;
import com.baijiayun.utils.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.model.input.BRTCSendAudioConfig;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.model.output.BRTCStatistics;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudCustomAudio;
import org.jaltavia.webrtc.sdk.VloudStream;
import org.jaltavia.webrtc.sdk.VloudStreamObserver;
import org.jaltavia.webrtc.sdk.VloudVideoCaptureFormat;
import org.jaltavia.webrtc.sdk.bean.JoinConfig;
import org.jaltavia.webrtc.sdk.bean.VloudStreamConfig;
import org.jaltavia.webrtc.sdk.util.CpuUtil;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VloudRTC extends ABRTC {
    private static final String TAG = "BRTC-Impl";
    private static final String TAG_STATS = "BRTC-stats";
    private static final int STATISTICS_INTERVAL_MS = 2000;

    private final Map<String, BRTCVloudStreamWrapper> remoteUsers = new ConcurrentHashMap<>();
    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private BRTCSendVideoConfig screenConfig = new BRTCSendVideoConfig();
    private BRTCSendAudioConfig audioConfig = new BRTCSendAudioConfig();
    private BRTCSendVideoConfig smallVideoConfig;
    private boolean audioSetSmallStreamRatio;
    private BRTCSendVideoConfig.VideoCodec chooseCodec = BRTCSendVideoConfig.VideoCodec.H264;
    private JoinConfig config;

    private CameraCaptureWrapper cameraCaptureWrapper;
    private boolean cameraToTexture;
    private String cameraEnumType;
    private String preferredCameraId;

    private VloudClient client;
    private LocalStreamWrapper localStreams;
    private BRTCScreenCapture screenCapture;
    private ScreenCapturerAndroid screenCapturerAndroid;
    private BRTCDef.BRTCVideoStreamType ScreenType;
    private final BRTCVideoFrameListener videoFrameListener = new BRTCVideoFrameListener();
    private final BRTCAudioFrameListener audioFrameListener;

    private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;
    private BRTCDef.BRTCVideoRotation videoEncoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
    private final BRTCStatistics statistics;
    private Handler statisticsHandler;

    private VloudStreamObserver streamObserver;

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
        // cameraCaptureWrapper is dereferenced here without the null check above, so the method
        // requires it to be set.
        boolean isCameraFake = cameraCaptureWrapper.isCameraFake();

        // Get video capture
        VideoCapturer videoCapturer;
        // The screen capturer is used only when screen capture is enabled and this stream is sent
        // through the main camera slot; otherwise the camera capturer is used.
        if (!screenCapture.isEnabled() || !isSendUseMainCamera) {
            videoCapturer = cameraCaptureWrapper.getCameraCapture();
        } else {
            videoCapturer = screenCapturerAndroid;
        }

        // VloudStream already created: reuse it
        if ((currentVloudStream = localStreams.getVloudStream(streamType)) != null) {
            currentVloudStream.registerObserver(streamObserver);

            boolean currentIsCameraFake = cameraCaptureWrapper.isCameraFake();
            boolean currentIsCameraCapture = videoCapturer instanceof CameraVideoCapturer;

            LogUtil.d(TAG, "isCameraFake: " + isCameraFake + " " + "isCameraFake(): " + currentIsCameraFake + " " + "videoCapturer: " + currentIsCameraCapture);

            if (isCameraFake && !cameraCaptureWrapper.isCameraFake() && currentIsCameraCapture) {
                updateClosestSupportedCameraCaptureResolution(videoCapturer);
                LogUtil.d(TAG, "videoConfig: " + "width: " + videoConfig.resolution.width +  " height: " + videoConfig.resolution.height + " orientationMode: " + videoConfig.orientationMode);
                // The orientation mode is passed by ordinal, so the enum order must match what
                // VloudStream expects.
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

        String streamId = localStreams.getBRTCVloudStreamByStreamType(streamType).getStreamId();

        VloudVideoCaptureFormat captureFormat;
        BRTCSendVideoConfig currentSendStreamVideoConfig;

        // Screen capture sets its format directly from screenConfig, while the camera path snaps
        // videoConfig to the closest resolution the camera supports.
        if (screenCapture.isEnabled() && isSendUseMainCamera) { // Screen capture sends with the screen config
            currentSendStreamVideoConfig = screenConfig;

            captureFormat = new VloudVideoCaptureFormat(currentSendStreamVideoConfig.resolution.width,
                    currentSendStreamVideoConfig.resolution.height,
                    currentSendStreamVideoConfig.frameRate);

            videoCapturer.setCaptureFormat(captureFormat);
        } else {
            updateClosestSupportedCameraCaptureResolution(videoCapturer);
            currentSendStreamVideoConfig = videoConfig;
        }

        LogUtil.i(TAG, "Create local stream with stream id " + streamId);
        // The small stream always follows the chosen codec of the big stream; its size is derived
        // from the big config only when the ratio flag is set.
        if (smallVideoConfig != null) {
            smallVideoConfig.codec = chooseCodec;

            if (audioSetSmallStreamRatio) {
                updateSmallVideoResolution(currentSendStreamVideoConfig);
            }
        }

        // Defaults when no previous stream exists: audio off, video on. An existing stream's mute
        // state overrides them so a rebuilt stream keeps the user's mute choices.
        boolean enableLocalAudio = false;
        boolean enableLocalVideo = true;

        // Restore the saved mute status (muteAudio/muteVideo) of the previous stream
        BRTCVloudStream lastVloudStream = localStreams.getBRTCVloudStreamByStreamType(streamType);
        if (lastVloudStream != null) {
            enableLocalVideo = !lastVloudStream.isMutedVideo();
            enableLocalAudio = !lastVloudStream.isMutedAudio();
            LogUtil.d(TAG, "prepareLocalStream, videoEnable: " + enableLocalVideo + ", audioEnable: " + enableLocalAudio);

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

        currentVloudStream = VloudStream.create(vloudStreamConfig, localUserId, roomId);
        currentVloudStream.registerObserver(streamObserver);

        LogUtil.d(TAG, "videoConfig: " + currentSendStreamVideoConfig.resolution.width + "x" + currentSendStreamVideoConfig.resolution.height + " orientationMode: " + currentSendStreamVideoConfig.orientationMode);

        String sizeA = currentSendStreamVideoConfig.resolution.width + "x" + currentSendStreamVideoConfig.resolution.height;
        String sizeB = (smallVideoConfig == null ? "no set" : smallVideoConfig.resolution.width + "x" + smallVideoConfig.resolution.height);
        BRTCUtils.reportAndLogout(
                Logging.Severity.LS_INFO,
                "VloudRTC",
                "Final local stream video size : (big: " + sizeA + ")(small: " + sizeB + ")");
        currentVloudStream.setVideoCapture(videoCapturer, currentSendStreamVideoConfig.orientationMode.ordinal());
        currentVloudStream.setLocalVideoFrameListener(videoFrameListener);
        currentVloudStream.startReportStatus();

        VloudCustomAudio customAudio = VloudClient.getCustomAudio();
        if (customAudio != null) {
            if (audioFrameListener.getListener() != null) {
                customAudio.setAudioFrameCallback(audioFrameListener);
            }
        }

        currentVloudStream.setVideoMuteImage(mVideoBitmap, mVideoBitmapFps);
        // Verify Permissions
        if (!(streamType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub)) {
            if (!BRTCUtils.hasMicPhonePermission(context)) {
                // A missing microphone permission is reported as error -1317, but audio start is
                // still attempted.
                reportError(-1317);
            }
            // Music quality turns off noise suppression and the high-pass filter in the shared
            // audioConfig, which affects later streams too.
            if (audioQuality == BRTCDef.BRTCAudioQuality.BRTCAudioQualityMusic) {
                audioConfig.enableNs = false;
                audioConfig.enableHighpassFilter = false;
            }
            currentVloudStream.startLocalAudio(audioQuality.getValue());
            currentVloudStream.startGetAudioLevel(100);
        }

        if (lastVloudStream != null) {
            // The wrapper now points at the new native stream; the result below depends on this
            // link being made.
            lastVloudStream.setVloudStream(currentVloudStream);
        }

        // Change video orientation
        this.setVideoEncoderRotation(this.videoEncoderRotation);

        return localStreams.getVloudStream(streamType) != null;
    }

    private boolean processDebugParams(String json) {
        // Dump commands are matched case-insensitively and consumed even when no big local stream
        // with audio exists.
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

    private boolean releaseLocalStream(boolean unPublish, BRTCDef.BRTCVideoStreamType streamType) {
        LogUtil.i(TAG, "Release local stream, unpublish(" + unPublish + ")");

        VloudStream vloudStream;
        if (localStreams == null || (vloudStream = localStreams.getVloudStream(streamType)) == null) {
            Log.w(TAG, "Failed to release local stream because base stream object is null.");
            return false;
        }

        // Without unpublish the stream is only removed from the client and released, leaving
        // observer and publish state untouched.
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

        // Only the sub stream entry is removed; big stream wrappers stay so their mute state can
        // be restored on the next prepare.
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
                // Only AVC (H.264) codecs are reported; a codec can appear once per matching
                // supported type.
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

        // Nothing is reported when the device lists no AVC codec.
        if (arr.size() > 0) {
            rootObj.add("video_avc", arr);
            String json = new Gson().toJson(rootObj);
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, TAG, "logMediaCodecInfo: " + json);
        }
    }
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
                // Stopping and restarting the preview restarts capture after a camera error.
                vloudStream.unPreview();
                vloudStream.preview();
            }
        }
    }

    //** Preview
    private boolean isCameraPreview = false;
    private BRTCVideoView cameraView;
    private DisplayOrientationDetector orientationEventListener;
    private boolean enableVideoColored;
    private Bitmap mVideoBitmap;
    private int mVideoBitmapFps;

    private Bitmap rotateBitmap(Bitmap bitmap){
        Matrix matrix = new Matrix();
        // Scales to half size first, then rotates by 90 degrees, so a 640x480 bitmap becomes
        // 240x320.
        matrix.postScale(0.5f,0.5f);
        matrix.postRotate(90); /*翻转90度*/
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap newBM = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBM;
    }

    private boolean setupCanvas(BRTCVideoView view, String userId, boolean isLocal) {
        // Must run on the main thread because it creates and attaches views.
        checkIsOnMainThread();

        // The view must be a BRTCAdaptCanvas or this cast throws.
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

        canvas.setViewContainer(parent.getView());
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
                // The preview is left alone while screen capture occupies the big stream; the
                // sub-stream screen type still allows stopping the camera preview.
                if (!screenCapture.isEnabled() || ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeSub) {
                    VloudStream bigVloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
                    if (bigVloudStream != null) {
                        bigVloudStream.unPreview();
                    }
                    BRTCVloudStream stream = localStreams.getMainBRTCVloudStream();
                    // getMainBRTCVloudStream is assumed non-null here whenever localStreams
                    // exists.
                    stream.clearAllCanvas();
                }
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

        // Camera capture is stopped even if clearing the preview failed with
        // IllegalStateException.
        if (cameraCaptureWrapper != null) {
            cameraCaptureWrapper.stopCapture();
        }
    }

    private void subscribe(BRTCVloudStream stream) {
        checkIsOnJavaWorkThread();

        VloudStream vloudStream = stream.getVloudStream();
        if (vloudStream != null) {
            LogUtil.i(TAG, "Call native subscribe " + vloudStream.getUserId() + ", " + vloudStream.getStreamId());
            // The subscribe flag is set before the native call, and only when a native stream
            // exists.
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
     * Returns 0 on success or no change, -1 with no wrapper, -2 with no native stream, -3 when the
     * native toggle fails.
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
                // Switching happens only for simulcast streams with more than one video layer;
                // otherwise the call silently succeeds without changing the type.
                if (config.getVideoStreamCount() > 1) {
                    stream.setStreamType(BRTCDef.BRTCVideoStreamType.fromInt(streamType));
                    // Layer index 0 is the small stream and 1 the big one; the type is compared by
                    // ordinal against the requested int value.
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

    //** statistics and logging
    private long statisticsProcessTimestamp;
    private final Runnable statisticsProcess;
    private final Object statisticsLock = new Object();

    private void timerStatistics() {
        if (statisticsHandler == null) {
            return;
        }

        // Dropping any pending run first keeps at most one statistics callback queued, even when
        // this method is also called directly.
        statisticsHandler.removeCallbacks(statisticsProcess);
        BRTCStatistics statistics = new BRTCStatistics();

        // The snapshot copies and clears the per-interval arrays under the lock, so each local or
        // remote entry is reported in exactly one callback; rtt, loss and byte counts are copied
        // but not reset.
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
        // The event handler is called outside the lock so a slow listener cannot block writers of
        // the shared statistics.
        getEventHandler().onStatistics(statistics);

        if (statisticsProcessTimestamp == 0) {
            statisticsProcessTimestamp = System.currentTimeMillis();
        }
        // Keep a fixed cadence by subtracting the time already spent
        long delay = STATISTICS_INTERVAL_MS + statisticsProcessTimestamp - System.currentTimeMillis();
        // Never post with a negative delay
        statisticsHandler.postDelayed(statisticsProcess, delay > 0 ? delay : 0);
        // Advanced after posting so the next run measures against the deadline it was scheduled
        // for; a run more than one interval late posts with zero delay and the deadline still
        // moves only one step.
        statisticsProcessTimestamp += STATISTICS_INTERVAL_MS;
    }

}
