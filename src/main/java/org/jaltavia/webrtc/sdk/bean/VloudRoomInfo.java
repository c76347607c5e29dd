/*
 * Holds one room's information as primitives and strings, filled by a single call to the annotated
 * 23-argument constructor and then read and changed through plain getters and setters. Unlike
 * RoomState, the flags here are primitive boolean, so there is no unset state and each flag holds
 * whatever the constructor received. The one conversion is permission, which arrives as a String
 * and is wrapped in a VloudUser.Permission at construction; setPermission later replaces that
 * object directly. toString reports only six of the fields.
 */
package org.jaltavia.webrtc.sdk.bean;

import com.baijiayun.CalledByNative;

import org.jaltavia.webrtc.sdk.VloudUser;

public class VloudRoomInfo {
    private String roomId;
    private String callId;
    private String localUserId;
    private int total;
    private int pageSize;
    private boolean report;
    /**
     * startup, duration and lastTime are stored as given, as 64-bit longs with no unit conversion.
     */
    private long startup;
    private long duration;
    private long lastTime;
    private int limit;
    private int msgSeq;
    private String creatorId;
    private String masterId;
    private boolean audioOff;
    private boolean videoOff;
    private boolean msgOff;
    private boolean secret;
    private boolean doorOpen;
    private boolean lock;
    private boolean selfOpenAudio;
    /**
     * Kept as a built object rather than the raw string that the constructor receives.
     */
    private VloudUser.Permission permission;
    private boolean silence;
    private int roomType;

    /**
     * Argument order must line up with the native caller. Several neighbouring parameters share a
     * type: seven booleans from audioOff to selfOpenAudio, three longs, and the ints total and
     * pageSize. A reorder would compile yet put values in the wrong fields.
     */
    @CalledByNative
    public VloudRoomInfo(String roomId, String callId, String localUserId, int total, int pageSize,
                         boolean report, long startup, long duration, long lastTime, int limit, int msgSeq,
                         String creatorId,
                         String masterId,
                         boolean audioOff,
                         boolean videoOff,
                         boolean msgOff,
                         boolean secret,
                         boolean doorOpen,
                         boolean lock,
                         boolean selfOpenAudio,
                         String permission,
                         boolean silence,
                         int roomType) {
        this.roomId = roomId;
        this.callId = callId;
        this.localUserId = localUserId;
        this.total = total;
        this.pageSize = pageSize;
        this.report = report;
        this.startup = startup;
        this.duration = duration;
        this.lastTime = lastTime;
        this.limit = limit;
        this.msgSeq = msgSeq;
        this.creatorId = creatorId;
        this.masterId = masterId;
        this.audioOff = audioOff;
        this.videoOff = videoOff;
        this.msgOff = msgOff;
        this.secret = secret;
        this.doorOpen = doorOpen;
        this.lock = lock;
        this.selfOpenAudio = selfOpenAudio;
        // Each construction builds a new Permission from the string, so how a null or unknown
        // string is handled depends on that constructor.
        this.permission = new VloudUser.Permission(permission);
        this.silence = silence;
        this.roomType = roomType;
    }

    public String getCallId() {
        return callId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public long getDuration() {
        return duration;
    }

    public long getLastTime() {
        return lastTime;
    }

    public int getLimit() {
        return limit;
    }

    public String getLocalUserId() {
        return localUserId;
    }

    public String getMasterId() {
        return masterId;
    }

    public int getMsgSeq() {
        return msgSeq;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns the held reference, not a copy, so changes made through it, if Permission allows
     * any, show up in this instance.
     */
    public VloudUser.Permission getPermission() {
        return permission;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getRoomType() {
        return roomType;
    }

    public long getStartup() {
        return startup;
    }

    public int getTotal() {
        return total;
    }

    public boolean isAudioOff() {
        return audioOff;
    }

    public boolean isDoorOpen() {
        return doorOpen;
    }

    public boolean isLock() {
        return lock;
    }

    public boolean isMsgOff() {
        return msgOff;
    }

    public boolean isReport() {
        return report;
    }

    public boolean isSecret() {
        return secret;
    }

    public boolean isSelfOpenAudio() {
        return selfOpenAudio;
    }

    public boolean isSilence() {
        return silence;
    }

    public boolean isVideoOff() {
        return videoOff;
    }

    /**
     * Each setter overwrites one field with no validation; nothing here passes the change on to
     * other code.
     */
    public void setAudioOff(boolean audioOff) {
        this.audioOff = audioOff;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDoorOpen(boolean doorOpen) {
        this.doorOpen = doorOpen;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setLocalUserId(String localUserId) {
        this.localUserId = localUserId;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setMsgOff(boolean msgOff) {
        this.msgOff = msgOff;
    }

    public void setMsgSeq(int msgSeq) {
        this.msgSeq = msgSeq;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Replaces the Permission built in the constructor; no string parsing happens here, and null
     * is stored as is.
     */
    public void setPermission(VloudUser.Permission permission) {
        this.permission = permission;
    }

    public void setReport(boolean report) {
        this.report = report;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public void setSecret(boolean secret) {
        this.secret = secret;
    }

    public void setSelfOpenAudio(boolean selfOpenAudio) {
        this.selfOpenAudio = selfOpenAudio;
    }

    public void setSilence(boolean silence) {
        this.silence = silence;
    }

    public void setStartup(long startup) {
        this.startup = startup;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVideoOff(boolean videoOff) {
        this.videoOff = videoOff;
    }

    /**
     * Covers six of the twenty-three fields: roomId, localUserId, total, pageSize, roomType and
     * silence. Flags such as lock or secret and the ids callId, creatorId and masterId do not
     * appear in the output.
     */
    @Override
    public String toString(){
        // String concatenation turns a null roomId or localUserId into the text null instead of
        // throwing.
        return "BRTC room info [roomid=" + this.roomId +
                ", local_uid=" + localUserId +
                ", total_users=" + total +
                ", pageSize=" + pageSize +
                ", roomType=" + roomType+
                ", silence=" + silence + "]";
    }
}
