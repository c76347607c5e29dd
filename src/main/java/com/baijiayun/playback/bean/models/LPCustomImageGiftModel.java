/*
 * Carries a custom image gift message; code is read from the JSON key "code" by its field name,
 * and the other fields come from their annotated keys.
 */
package com.baijiayun.playback.bean.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPCustomImageGiftModel extends LPDataModel{
    public long code;
    @SerializedName("custom_img")
    public String customImage;
    @SerializedName("special_effects")
    public int specialEffects;
    @SerializedName("user_name")
    public String userName;
}
