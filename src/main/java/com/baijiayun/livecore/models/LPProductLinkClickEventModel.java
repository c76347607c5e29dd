package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.request.LPRequestModel;

import com.google.gson.annotations.SerializedName;

/**
 * 产品链接点击上报数据实体
 */
public class LPProductLinkClickEventModel extends LPRequestModel {
    /**
     * 分组ID
     */
    @SerializedName("group_id")
    public int    groupId;
    /**
     * 产品链接
     */
    @SerializedName("product_link")
    public String productLink;
    /**
     * 点击时间戳
     */
    @SerializedName("click_timestamp")
    public long   clickTimestamp = System.currentTimeMillis();
    /**
     * 房间ID
     */
    @SerializedName("room_id")
    public String roomId;
    /**
     * 用户编号
     */
    @SerializedName("user_number")
    public String userNumber;
    /**
     * 用户名
     */
    @SerializedName("user_name")
    public String userName;
}
