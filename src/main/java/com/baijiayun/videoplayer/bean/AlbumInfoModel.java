/*
 * Describes one album entry parsed by Gson; some keys have alternate names, and version has no
 * annotation, so it maps to key "version".
 */
package com.baijiayun.videoplayer.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlbumInfoModel implements Serializable{
    @SerializedName("id")
    public int id;
    @SerializedName("room_id")
    public long roomId;
    /**
     * Filled from "video_id" or "vid"; Gson writes it back only as "video_id".
     */
    @SerializedName(value = "video_id", alternate = {"vid"})
    public long videoId;
    @SerializedName("status")
    public int status;
    @SerializedName("session_id")
    public long sessionId;
    @SerializedName("name")
    public String name;
    @SerializedName("video_unique")
    public long videoUnique;
    @SerializedName("publish_time")
    public String publishTime;
    /**
     * Accepts "player_token" or "play_token"; if both appear, the later one in the JSON wins.
     */
    @SerializedName(value = "player_token", alternate = {"play_token"})
    public String playerToken;
    @SerializedName("length")
    public String length;
    @SerializedName("play_times")
    public int playTimes;
    @SerializedName("publish_status")
    public int publishStatus;
    @SerializedName("preface_url")
    public String prefaceUrl;
    @SerializedName("is_effective_expired")
    public int isExpired;
    public int version;
}
