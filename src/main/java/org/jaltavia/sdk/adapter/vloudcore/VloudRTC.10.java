package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import androidx.annotation.RequiresApi;
import com.baijiayun.Logging;
import com.baijiayun.utils.LogUtil;
import java.util.UUID;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.sdk.BRTCListener;
import org.jaltavia.sdk.BRTCVideoView;
import org.jaltavia.sdk.adapter.ABRTC;
import org.jaltavia.sdk.adapter.BRTCAdaptCanvas;
import org.jaltavia.sdk.adapter.InternalConstant;
import org.jaltavia.sdk.adapter.MainThreadProxyEventHandler;
import org.jaltavia.sdk.model.input.BRTCSendVideoConfig;
import org.jaltavia.sdk.utils.LogConverter;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.VloudClient;
import org.jaltavia.webrtc.sdk.VloudMusicObserver;
import org.jaltavia.webrtc.sdk.VloudMusicParam;
import org.jaltavia.webrtc.sdk.VloudStream;

public class VloudRTC extends ABRTC {

    private LocalStreamWrapper localStreams;

    private VloudClient client;
    private MainThreadProxyEventHandler eventHandler;

    private BRTCSendVideoConfig videoConfig = new BRTCSendVideoConfig();
    private BRTCDef.BRTCRoleType roleType = BRTCDef.BRTCRoleType.BRTCRoleAnchor;
    private BRTCDef.BRTCNetworkQosParam brtcNetworkQosParam = new BRTCDef.BRTCNetworkQosParam(BRTCDef.BRTCVideoQosPreference.BRTCVideoQosPreferenceSmooth, 1);
    //默认不开启，一旦设置就以用户为准
    private int local_stream_svc_enable_ = -1;
    private int local_screen_stream_svc_enable_ = -1;
    private BRTCDef.BRTCAudioQuality audioQuality = BRTCDef.BRTCAudioQuality.BRTCAudioQualityDefault;
    private boolean isStartLocalAudio;
    private int configuredAudioAttribute;

    private BRTCDef.BRTCSystemVolumeType configuredSystemVolumeType;

    private boolean isSetWatermarked;
    private String preferredCameraId;
    private BRTCVideoView cameraView;
    private DisplayOrientationDetector orientationEventListener;
    private BRTCDef.BRTCVideoRotation videoEncoderRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;

    // Gravity Sensor Mode
    private BRTCDef.BRTCGSensorMode gravitySensorMode = BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE;

    /* related to screen capture */
    private boolean useLegacyAudioTrack;
    private BRTCScreenCapture screenCapture;
    private BRTCDef.BRTCVideoStreamType ScreenType;

    private CameraCaptureWrapper cameraCaptureWrapper;

    @Override
    public void setLocalViewMirror(final InternalConstant.BRTC_VIDEO_MIRROR_MODE mirror) {
        // Calls made after the worker thread has stopped are dropped silently.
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
        // Unlike the other music setters, this call needs a live worker thread, but it still runs
        // directly on the caller's thread.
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
        this.brtcNetworkQosParam = brtcNetworkQosParam;
    }

    @Override
    public void setRemoteAudioVolume(final String userID, final int volume) {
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

        // 0 only means the task was queued. -1 means the worker thread is not running.
        handler.post(() -> _lambda$setRemoteVideoStreamType$34(userID, type));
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
        // Resolves one value that is either an AudioManager stream type or an AudioAttributes
        // usage, depending on useLegacyAudioTrack. The two constant families share an int, so
        // every comparison below tests both kinds.
        switch (systemVolumeType) {
            // Auto follows the local microphone state: the voice-call route while local audio is
            // started, the media route otherwise. startLocalAudio and stopLocalAudio re-run this
            // method for that reason.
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
        // Both voice constants map to MODE_IN_COMMUNICATION and everything else maps to
        // MODE_NORMAL. Changing the mode makes the system switch the playback device.
        if (audioAttribute == AudioAttributes.USAGE_VOICE_COMMUNICATION || audioAttribute == AudioManager.STREAM_VOICE_CALL) {
            audioMode = AudioManager.MODE_IN_COMMUNICATION;
        } else {
            audioMode = AudioManager.MODE_NORMAL;
        }

        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int currentAudioMode = audioManager.getMode();
        // setMode is called only on a real change, so repeated calls leave the current routing
        // untouched.
        if (currentAudioMode != audioMode) {
            audioManager.setMode(audioMode);
        }

        // Updates the cached value and the client only when the resolved attribute changes.
        // Repeated calls with the same outcome skip the log and the client call. The audio mode
        // above is still re-applied whenever the system mode differs.
        if (audioAttribute != configuredAudioAttribute) {
            BRTCUtils.reportAndLogout(Logging.Severity.LS_INFO, "VloudRTC", "setSystemVolumeType from " + configuredAudioAttribute + " to " + audioAttribute);
            configuredAudioAttribute = audioAttribute;
            client.setSystemVolumeType(audioAttribute);
        }
    }

    @Override
    public void setUserVideoSvcEnable(boolean isEnabled, BRTCDef.BRTCVideoStreamType type) {
        switch (type) {
            case BRTCVideoStreamTypeBig:
            case BRTCVideoStreamTypeSmall:
                // Big and small streams share one camera flag. An unknown type changes nothing.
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
        // An equal config returns early without logging or posting. Note that this.videoConfig is
        // not assigned here.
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
        // While a gravity-sensor mode is active, manual rotation is ignored and not stored.
        if (gravitySensorMode != BRTCDef.BRTCGSensorMode.BRTC_GSENSOR_MODE_DISABLE) {
            return;
        }
        // The rotation is stored before the handler check, so it survives even when the thread is
        // not running.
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
        // The watermark is applied only to the big (camera) stream, whatever streamType is passed.
        VloudStream vloudStream = localStreams.getVloudStream(BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
        if (vloudStream == null) {
            return;
        }
        // A null bitmap removes the logo only if this instance added one, so repeated null calls
        // are no-ops.
        if (bmp == null) {
            if (isSetWatermarked) {
                vloudStream.removeLogo(vloudStream.getUserId());
                isSetWatermarked = false;
            }
            return;
        }
        bmp = rotateBitmap(bmp);
        // The x and y fractions are applied crosswise: x scales the height into top, and (1 - y)
        // scales the width into left, minus the bitmap width. For example, a width of 640, y = 0.1
        // and a 64 px bitmap give a left of 512. This matches the rotated bitmap.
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

        // The quality is stored before the post, so it is recorded even when posting fails.
        audioQuality = quality;
        // If the task cannot be posted, the state flags and volume routing stay unchanged, so
        // nothing records audio as started.
        if (!postTask(client::startLocalAudio)) {
            LogUtil.e("BRTC-Impl", "Failed to post startLocalAudio task");
            return;
        }
        // The previous flag is kept so the fake audio source is enabled only on the first
        // transition to started. Repeated start calls do not enable it again.
        boolean prevStartLocalAudio = isStartLocalAudio;
        isStartLocalAudio = true;

        // Auto routing depends on isStartLocalAudio. This must run after the flag is updated,
        // otherwise the route would follow the old state.
        if (configuredSystemVolumeType == BRTCDef.BRTCSystemVolumeType.BRTCSystemVolumeTypeAuto) {
            setSystemVolumeType(configuredSystemVolumeType);
        }

        if (client != null && !prevStartLocalAudio) {
            client.EnableFakeAudioSourcePlay(true);
        }
    }

    public void startLocalPreviewInternal(BRTCVideoView canvas) {
        if (!checkVideoViewType(canvas)) {
            return;
        }

        // The view is remembered even when the room has not been joined yet.
        cameraView = canvas;

        if (localStreams == null) {
            LogUtil.w("BRTC-Impl", "Start local video preview need to join room first");
            return;
        }

        // When screen sharing occupies the big stream slot, starting the preview only stops the
        // capture and returns. The caller must start the preview again afterwards.
        if (screenCapture.isEnabled() && ScreenType == BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig) {
            stopScreenCapture();
            return;
        }

        BRTCVloudStream mainBrtcStream = localStreams.getMainBRTCVloudStream();

        // The main stream reports the literal string "null" as its id when it has no stream yet. A
        // fresh UUID stream is added and fetched again.
        if (mainBrtcStream.getStreamId().equals("null")) {
            String streamId = UUID.randomUUID().toString();
            localStreams.addStream(streamId, BRTCDef.BRTCVideoStreamType.BRTCVideoStreamTypeBig);
            mainBrtcStream = localStreams.getMainBRTCVloudStream();
        }

        // A canvas already attached to the main stream is not attached twice.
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
        if (client == null || handler == null || handlerThread == null || !handlerThread.isAlive())
        {
            // This returns true even when nothing was posted, so the result does not show that
            // playback started.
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
        if (handler == null || handlerThread == null || !handlerThread.isAlive()) {
            return;
        }
        // The stop is posted to the worker thread, while the flag and routing change immediately
        // on the caller's thread.
        handler.post(client::stopLocalAudio);

        // This mirrors startLocalAudio: the fake source is disabled only when audio was actually
        // started before.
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

        handler.post(() -> _lambda$stopRemoteView$24(userId, viewType));
    }

    @Override
    public void stopScreenCapture() {
        if (screenCapture == null) {
            return;
        }

        screenCapture.hideFloatingWindow();

        // If stopping fails, the foreground MediaService is left running.
        if (!screenCapture.stop()) {
            LogUtil.e("BRTC-Impl", "Failed pause stop screen capture");
            return;
        }

        // On Android Q and later, screen capture runs with MediaService, so that service is
        // stopped together with the capture.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent intent = new Intent(context, MediaService.class);
            context.stopService(intent);
        }
    }

    @Override
    public void switchMultipleCamera(final String cameraId) {
        LogUtil.i("BRTC-Impl", "switchMultipleCamera: cameraId: " + cameraId);
        // The preferred id is stored even if the task cannot be posted.
        preferredCameraId = cameraId;
        postTask(() -> _lambda$switchMultipleCamera$46(cameraId));
    }

    @Override
    public void switchRole(BRTCDef.BRTCRoleType role) {
        // Re-selecting the current role is ignored and fires no callback.
        if (role == roleType) {
            return;
        }

        LogUtil.i("BRTC-Impl", "switchRole: " + role);

        roleType = role;

        // Switching to audience mutes both local audio and local video. Switching back does not
        // unmute them. The callback always reports success with code 0.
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
         * Takes a snapshot of the stream's properties at construction time. Later changes to the
         * stream are not reflected, except through getStream.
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

    public enum MEDIATRACK_EVENT_TYPE {VIDEO_TRACK_ADDED, VIDEO_TRACK_REMOVED, AUDIO_TRACK_ADDED, AUDIO_TRACK_REMOVED}
}
