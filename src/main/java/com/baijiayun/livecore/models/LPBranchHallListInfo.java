package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 分会场列表实体
 */
public class LPBranchHallListInfo extends LPDataModel {
    /**
     * 分会场分组名称
     */
    @SerializedName("label_name")
    public String                 labelName;
    /**
     * 分组的分会场列表
     */
    @SerializedName("list")
    public List<LPBranchHallInfo> list;
}
