package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

/**
 * 当前房间是否可以发言
 */
public class LPSpeakVisibleModel extends LPDataModel {
    /**
     * 是否可以发言
     */
    @JsonField("enable")
    public boolean enable;
}
