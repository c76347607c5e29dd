/*
 * Gson request model for a playback event report, mapping Java field names onto the short wire
 * keys the payload uses, such as fid for the video id and user_number for the user identity.
 */
package com.baijiayun.network.request;

import com.baijiayun.livecore.models.request.LPRequestModel;
import com.google.gson.annotations.SerializedName;

public class PayloadModel extends LPRequestModel {
    @SerializedName("fid")
    public long videoId;
    @SerializedName("type")
    public String type;
    @SerializedName("event")
    public String event;
    @SerializedName("version")
    public String version;
    @SerializedName("clientype")
    public int clientType;
    @SerializedName("guid")
    public String guId;
    @SerializedName("uuid")
    public String uuId;
    @SerializedName("partner_id")
    public long partnerId;
    /**
     * The field name differs from its wire key, so search by the serialized name when matching
     * server fields.
     */
    @SerializedName("user_number")
    public String userIdentity;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("cdn")
    public String cdn;
    @SerializedName("filesize")
    public long fileSize;
    @SerializedName("resolution")
    public String resolution;
    @SerializedName("playfiletype")
    public String fileType;
    @SerializedName("net")
    public int netType;
    @SerializedName("playbegintime")
    public long playBeginTime;
    @SerializedName("totaltime")
    public long totalTime;
    /**
     * Playback speed is sent as a float under the key speedup.
     */
    @SerializedName("speedup")
    public float videoRate;
    @SerializedName("contenttype")
    public int contentType;
    @SerializedName("bjydata")
    public String bjydata;
    @SerializedName("playendtime")
    public long playEndTime;
    @SerializedName("duration")
    public long duration;
}
