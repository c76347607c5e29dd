package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.request.LPRequestModel;

import json.JsonField;

/**
 * 产品链接点击上报数据实体
 */
public class LPProductLinkClickEventModel extends LPRequestModel {
    /**
     * 分组ID
     */
    @JsonField("group_id")
    public int    groupId;
    /**
     * 产品链接
     */
    @JsonField("product_link")
    public String productLink;
    /**
     * 点击时间戳
     */
    @JsonField("click_timestamp")
    public long   clickTimestamp = System.currentTimeMillis();
    /**
     * 房间ID
     */
    @JsonField("room_id")
    public String roomId;
    /**
     * 用户编号
     */
    @JsonField("user_number")
    public String userNumber;
    /**
     * 用户名
     */
    @JsonField("user_name")
    public String userName;
}
