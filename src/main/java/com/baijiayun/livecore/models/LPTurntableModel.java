package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

public class LPTurntableModel extends LPDataModel {
    /**
     * 大转盘值
     */
    @JsonField(value = "value")
    public int value;
    /**
     * 大转盘操作静止转动等
     */
    @JsonField("action")
    public String action;
}
