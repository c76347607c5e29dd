package com.baijiayun.network.request;

import d9.c_2;

/**
 * Playback report payload; several field names differ from their serialized keys.
 */
public class PayloadModel extends LPRequestModel {
    /**
     * Serialized as "fid", and userIdentity below goes out as "user_number".
     */
    @c_2("fid")
    public long videoId;
    @c_2("type")
    public String type;
    @c_2("event")
    public String event;
    @c_2("version")
    public String version;
    @c_2("clientype")
    public int clientType;
    @c_2("guid")
    public String guId;
    @c_2("uuid")
    public String uuId;
    @c_2("partner_id")
    public long partnerId;
    @c_2("user_number")
    public String userIdentity;
    @c_2("user_name")
    public String userName;
    @c_2("cdn")
    public String cdn;
    @c_2("filesize")
    public long fileSize;
    @c_2("resolution")
    public String resolution;
    @c_2("playfiletype")
    public String fileType;
    @c_2("net")
    public int netType;
    @c_2("playbegintime")
    public long playBeginTime;
    @c_2("totaltime")
    public long totalTime;
    /**
     * The playback rate is sent under the "speedup" key as a float.
     */
    @c_2("speedup")
    public float videoRate;
    @c_2("contenttype")
    public int contentType;
    @c_2("bjydata")
    public String bjydata;
    @c_2("playendtime")
    public long playEndTime;
    @c_2("duration")
    public long duration;
}
