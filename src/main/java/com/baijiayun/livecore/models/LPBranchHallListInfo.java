package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

import java.util.List;

/**
 * 分会场列表实体
 */
public class LPBranchHallListInfo extends LPDataModel {
    /**
     * 分会场分组名称
     */
    @JsonField("label_name")
    public String                 labelName;
    /**
     * 分组的分会场列表
     */
    @JsonField("list")
    public List<LPBranchHallInfo> list;
}
