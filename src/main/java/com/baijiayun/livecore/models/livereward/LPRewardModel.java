package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

/**
 * money is whole cents (the config model's price times 100), unlike the float price in the config
 * model.
 */
public class LPRewardModel {
    @SerializedName("user_token")
    public String token;
    @SerializedName("money")
    public long money;
    @SerializedName("reward_name")
    public String rewardName;
    @SerializedName("type")
    public int type;
    @SerializedName("is_float")
    public boolean isFloat;
    @SerializedName("special_effects")
    public int specialEffects;
    @SerializedName("gift_url")
    public String giftUrl;
    @SerializedName("custom_img")
    public String customImg;
}
