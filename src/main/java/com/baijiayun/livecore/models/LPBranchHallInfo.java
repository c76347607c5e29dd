package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

/**
 * 分会场信息模型
 */
public class LPBranchHallInfo extends LPDataModel {
    /**
     * 封面图
     */
    @SerializedName("background_img")
    public String  backgroundImg;
    /**
     * 分会场id
     */
    @SerializedName("branch_room_id")
    public String  branchRoomId;
    /**
     * 分会场名称
     */
    @SerializedName("branch_title")
    public String  branchTitle;
    /**
     * 展示的顺序
     */
    @SerializedName("display_order")
    public int     displayOrder;
    /**
     * 进入网址
     */
    @SerializedName("enter_url")
    public String  enterUrl;
}
