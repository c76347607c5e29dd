package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

/**
 * 当前房间是否可以发言
 */
public class LPSpeakVisibleModel extends LPDataModel {
    /**
     * 是否可以发言
     */
    @SerializedName("enable")
    public boolean enable;
}
