/*
 * Describes one reward option that Gson fills from JSON, and offers two constructors that build
 * partial instances locally for display.
 */
package com.baijiayun.livecore.models.livereward;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class LPLiveRewardConfigModel {
    @SerializedName("reward_key")
    public int rewardKey = -1;
    @SerializedName("price")
    public float price;
    @SerializedName("name")
    public String name;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("is_show")
    public boolean isShow;

    @SerializedName("special_effects")
    public int specialEffects;
    @SerializedName("gift_url")
    public String giftUrl;

    @SerializedName("is_float")
    public boolean isFloat;
    /**
     * The only field without a JSON key annotation; only the second constructor sets it.
     */
    public String sendUserName;

    /**
     * Sets just the images and effect code, and giftUrl may be null; other fields keep defaults,
     * so isShow is false.
     */
    public LPLiveRewardConfigModel(@Nullable String giftUrl, String imgUrl, int specialEffects) {
        this.imgUrl = imgUrl;
        this.specialEffects = specialEffects;
        this.giftUrl = giftUrl;
    }

    public LPLiveRewardConfigModel(String imgUrl, boolean isFloat, String sendUserName) {
        this.imgUrl = imgUrl;
        this.isFloat = isFloat;
        this.sendUserName = sendUserName;
    }
}
