/*
 * Flattens a device-status map into request fields: room and user identity come from arguments,
 * while six status values are copied out of the map by key.
 */
package com.baijiayun.livecore.models.request;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LPReqDeviceInfoModel extends LPRequestModel {
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("token")
    public String token;
    @SerializedName("user_number")
    public String userNumber;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("user_role")
    public String userRole;
    /**
     * Gson writes this under the literal key data[camera_status]; the next five fields follow the
     * same pattern.
     */
    @SerializedName("data[camera_status]")
    public String cameraStatus;
    @SerializedName("data[mic_status]")
    public String micStatus;
    @SerializedName("data[speaker_status]")
    public String speakerStatus;
    @SerializedName("data[os]")
    public String os;
    @SerializedName("data[client]")
    public String client;
    @SerializedName("data[ip]")
    public String ip;

    /**
     * data must not be null, since each get dereferences it; a missing key just leaves that field
     * null, so a map without "ip" yields ip == null.
     */
    public LPReqDeviceInfoModel(String roomId, String token, String userNumber, String userName, String userRole, Map<String, String> data) {
        this.roomId = roomId;
        this.token = token;
        this.userNumber = userNumber;
        this.userName = userName;
        this.userRole = userRole;
        // Map keys are the bracketed parts of the JSON names, so "camera_status" feeds
        // data[camera_status].
        this.cameraStatus = data.get("camera_status");
        this.micStatus = data.get("mic_status");
        this.speakerStatus = data.get("speaker_status");
        this.os = data.get("os");
        this.client = data.get("client");
        this.ip = data.get("ip");
    }
}
