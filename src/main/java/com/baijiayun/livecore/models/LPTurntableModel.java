/*
 * Carries a turntable update from JSON, made of an integer value and an action string.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPTurntableModel extends LPDataModel {
    /**
     * 大转盘值
     */
    @SerializedName(value = "value")
    public int value;
    /**
     * 大转盘操作静止转动等
     */
    @SerializedName("action")
    public String action;
}
