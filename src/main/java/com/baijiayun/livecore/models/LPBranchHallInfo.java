package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

/**
 * 分会场信息模型
 */
public class LPBranchHallInfo extends LPDataModel {
    /**
     * 封面图
     */
    @JsonField("background_img")
    public String  backgroundImg;
    /**
     * 分会场id
     */
    @JsonField("branch_room_id")
    public String  branchRoomId;
    /**
     * 分会场名称
     */
    @JsonField("branch_title")
    public String  branchTitle;
    /**
     * 展示的顺序
     */
    @JsonField("display_order")
    public int     displayOrder;
    /**
     * 进入网址
     */
    @JsonField("enter_url")
    public String  enterUrl;
}
