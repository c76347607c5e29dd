// Stand-in for the live SDK's local camera and microphone (the SDK is not served by any registry,
// and the devices are the RTC layer's): which of them are attached and published, in memory,
// with their changes on streams. Written from the UI's callers.
package com.baijiayun.livecore.wrapper;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class LPRecorder {
    private final LiveRoom room;
    private boolean publishing;
    private boolean audioAttached;
    private boolean videoAttached;
    private int localVideoMirrorMode;
    private int cameraOrientation;
    private final BehaviorSubject<Boolean> cameraOn = BehaviorSubject.createDefault(false);
    private final BehaviorSubject<Boolean> micOn = BehaviorSubject.createDefault(false);
    private final PublishSubject<Integer> localMirrorMode = PublishSubject.create();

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
    }

    public void detachAudio() {
        if (!audioAttached) return;
        audioAttached = false;
        micOn.onNext(false);
    }

    public void attachVideo() {
        videoAttached = true;
        cameraOn.onNext(true);
    }

    public void detachVideo() {
        if (!videoAttached) return;
        videoAttached = false;
        cameraOn.onNext(false);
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

    public int getLocalVideoMirrorMode() {
        return localVideoMirrorMode;
    }

    public void setLocalVideoMirrorMode(int mode) {
        localVideoMirrorMode = mode;
        localMirrorMode.onNext(mode);
    }

    public Observable<Integer> getObservableOfLocalVideoMirrorMode() {
        return localMirrorMode;
    }

    public int getCameraOrientation() {
        return cameraOrientation;
    }

    public LPConstants.LPResolutionType getMaxVideoDefinition() {
        return room.getPartnerConfig().support720p ? LPConstants.LPResolutionType._720 : LPConstants.LPResolutionType.HIGH;
    }
}
