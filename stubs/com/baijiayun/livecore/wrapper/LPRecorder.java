// Stand-in for the live SDK's local camera and microphone (the SDK is not served by any registry,
// and the devices are the RTC layer's): which of them are attached and published, in memory,
// with their changes on streams. Written from the UI's callers.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.bjyrtcengine.Defines.BJYRtcCommon;
import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LPRecorder {
    private final LiveRoom room;
    private boolean publishing;
    private boolean audioAttached;
    private boolean videoAttached;
    private BJYRtcCommon.VideoMirrorMode localVideoMirrorMode = BJYRtcCommon.VideoMirrorMode.AUTO_MIRROR;
    private boolean cameraOrientation = true;
    private boolean musicModeOn;
    private LPConstants.LPResolutionType videoDefinition = LPConstants.LPResolutionType.HIGH;
    private final BehaviorSubject<Boolean> cameraOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> micOn = BehaviorSubject.createDefault(false);
    private final PublishSubject<BJYRtcCommon.VideoMirrorMode> localMirrorMode = PublishSubject.create();

    public LPRecorder(LiveRoom room) {
        this.room = room;
    }

    public void publish() {
        publishing = true;
    }

    public void stopPublishing() {
        publishing = false;
        detachAudio();
        detachVideo();
    }

    public boolean isPublishing() {
        return publishing;
    }

    public void attachAudio() {
        audioAttached = true;
        micOn.onNext(true);
        echo();
    }

    public void detachAudio() {
        if (!audioAttached) return;
        audioAttached = false;
        micOn.onNext(false);
        echo();
    }

    public void attachVideo() {
        videoAttached = true;
        if (room.getJoinedRtcEngine() != null) room.getJoinedRtcEngine().muteLocalVideo(false);
        cameraOn.onNext(true);
        echo();
    }

    public void detachVideo() {
        if (!videoAttached) return;
        videoAttached = false;
        if (room.getJoinedRtcEngine() != null) room.getJoinedRtcEngine().muteLocalVideo(true);
        cameraOn.onNext(false);
        echo();
    }

    public boolean isAudioAttached() {
        return audioAttached;
    }

    public boolean isVideoAttached() {
        return videoAttached;
    }

    public Observable<Boolean> getObservableOfCameraOn() {
        return cameraOn;
    }

    public Observable<Boolean> getObservableOfMicOn() {
        return micOn;
    }

    public BJYRtcCommon.VideoMirrorMode getLocalVideoMirrorMode() {
        return localVideoMirrorMode;
    }

    public void setLocalVideoMirrorMode(BJYRtcCommon.VideoMirrorMode mode) {
        localVideoMirrorMode = mode;
        localMirrorMode.onNext(mode);
    }

    public Observable<BJYRtcCommon.VideoMirrorMode> getObservableOfLocalVideoMirrorMode() {
        return localMirrorMode;
    }

    /** Turns to the other camera (front or back). */
    public void switchCamera() {
        cameraOrientation = !cameraOrientation;
    }

    /** True for the front camera. */
    public boolean getCameraOrientation() {
        return cameraOrientation;
    }

    public boolean isMusicModeOn() {
        return musicModeOn;
    }

    public void setMusicModeOn(boolean on) {
        musicModeOn = on;
    }

    public LPConstants.LPResolutionType getVideoDefinition() {
        return videoDefinition;
    }

    /** Sets the camera's definition; refused (an error) above the room's maximum. */
    public LPError setCaptureVideoDefinition(LPConstants.LPResolutionType definition) {
        if (definition == LPConstants.LPResolutionType._1080
                || (definition == LPConstants.LPResolutionType._720 && !room.getPartnerConfig().support720p)) {
            return new LPError(LPError.CODE_ERROR_OUTOF_VIDEO_RESOLUTION_HIGH, "definition above the room's maximum");
        }
        videoDefinition = definition;
        return null;
    }

    /** Lost packets of what this user sends, in percent; measured by the media engine. */
    public static class UpPacketLossRate {
        public double videoPacketsLostRateSent;
        public double audioPacketsLostRateSent;
    }

    private final BehaviorSubject<UpPacketLossRate> upPacketLossRate = BehaviorSubject.createDefault(new UpPacketLossRate());

    public Flowable<UpPacketLossRate> getObservableOfUpPacketLossRate() {
        return upPacketLossRate.toFlowable(BackpressureStrategy.LATEST);
    }

    public LPConstants.LPResolutionType getMaxVideoDefinition() {
        return room.getPartnerConfig().support720p ? LPConstants.LPResolutionType._720 : LPConstants.LPResolutionType.HIGH;
    }

    private android.view.View localPreview;
    private boolean screenSharing;

    /** Shows the camera's preview in the view. */
    public void startLocalPreview(android.view.View view) {
        localPreview = view;
        room.getRtcEngine(view.getContext()).startLocalPreview(view);
    }

    public android.view.View getLocalPreview() {
        return localPreview;
    }

    private int beautyLevel;

    /** How much the camera's picture is smoothed (0: off, up to 100). */
    public int getBeautyLevel() {
        return beautyLevel;
    }

    public void setBeautyLevel(int beautyLevel) {
        this.beautyLevel = Math.max(0, Math.min(100, beautyLevel));
    }

    /** Publishes the screen in place of the camera. */
    public void startScreenShare() {
        screenSharing = true;
        publish();
    }

    public void stopScreenShare() {
        screenSharing = false;
    }

    public boolean isScreenSharing() {
        return screenSharing;
    }

    /** Music mode: the microphone keeps the sound as it is (no noise suppression). */
    public void changeMusicModeOn(boolean on) {
        setMusicModeOn(on);
    }

    /** The room hears the user's media as it stands now (the server's echo of a publish). */
    private void echo() {
        room.getSpeakQueueVM().publishMedia(new com.baijiayun.livecore.models.roomresponse.LPResRoomMediaControlModel(
                room.getCurrentUser(), true, room.getCurrentUser().getUserId(), audioAttached, videoAttached));
    }
}
