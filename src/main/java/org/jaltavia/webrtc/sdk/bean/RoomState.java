/*
 * Carries a room's settings in ten boxed fields, so each can be null as well as a true/false value
 * or a string. The no-argument constructor leaves every field null. The annotated constructor
 * fills all ten in one call, in the order audioOff, videoOff, msgOff, doorOpen, secret, password,
 * creatorId, masterId, lock, selfOpenAudio. The getters return the fields unchanged, so a null
 * field comes back as null.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

public class RoomState {
    /**
     * Boxed Boolean rather than boolean, so null is a third state; unboxing a null one, as in if
     * (state.audioOff), throws NullPointerException.
     */
    public Boolean audioOff = null;
    public Boolean videoOff = null;
    public Boolean msgOff = null;
    public Boolean doorOpen = null;
    public Boolean secret = null;
    public String password = null;
    public String creatorId = null;
    public String masterId = null;
    public Boolean lock = null;
    public Boolean selfOpenAudio = null;

    /**
     * Leaves every field null; the fields are public so they can be set one by one afterwards.
     */
    public RoomState() {
    }

    /**
     * Argument order must match the native caller exactly: seven Booleans and three Strings share
     * types, so swapped positions would compile yet mix values.
     */
    @CalledByNative
    public RoomState(Boolean audioOff, Boolean videoOff, Boolean msgOff, Boolean doorOpen, Boolean secret, String password, String creatorId, String masterId, Boolean lock, Boolean selfOpenAudio) {
        this.audioOff = audioOff;
        this.videoOff = videoOff;
        this.msgOff = msgOff;
        this.doorOpen = doorOpen;
        this.secret = secret;
        this.password = password;
        this.creatorId = creatorId;
        this.masterId = masterId;
        this.lock = lock;
        this.selfOpenAudio = selfOpenAudio;
    }

    @CalledByNative
    public Boolean getAudioOff() {
        return audioOff;
    }

    @CalledByNative
    public String getCreatorId() {
        return creatorId;
    }

    @CalledByNative
    public Boolean getDoorOpen() {
        return doorOpen;
    }

    @CalledByNative
    public Boolean getLock() {
        return lock;
    }

    @CalledByNative
    public String getMasterId() {
        return masterId;
    }

    @CalledByNative
    public Boolean getMsgOff() {
        return msgOff;
    }

    @CalledByNative
    public String getPassword() {
        return password;
    }

    @CalledByNative
    public Boolean getSecret() {
        return secret;
    }

    @CalledByNative
    public Boolean getSelfOpenAudio() {
        return selfOpenAudio;
    }

    @CalledByNative
    public Boolean getVideoOff() {
        return videoOff;
    }
}
