/*
 * Describes one reward option, either parsed by Gson from the annotated keys or built in code by
 * one of the two constructors.
 */
package com.baijiayun.playback.bean.models;

import com.google.gson.annotations.SerializedName;

public class LPLiveRewardConfigModel {

    /**
     * Both constructors apply this -1. Gson finds no no-arg constructor here and skips this
     * initializer, so parsed JSON without "reward_key" leaves 0, not -1.
     */
    @SerializedName("reward_key")
    public int rewardKey = -1;
    @SerializedName("name")
    public String name;
    @SerializedName("is_show")
    public boolean isShow;
    @SerializedName("price")
    public float price;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("special_effects")
    public int specialEffects;
    @SerializedName("is_float")
    public boolean isFloat;

    public String sendUserName;

    public LPLiveRewardConfigModel(String imgUrl, int specialEffects) {
        this.imgUrl = imgUrl;
        this.specialEffects = specialEffects;
    }

    public LPLiveRewardConfigModel(String imgUrl, boolean isFloat, String sendUserName) {
        this.imgUrl = imgUrl;
        this.isFloat = isFloat;
        this.sendUserName = sendUserName;
    }
}
