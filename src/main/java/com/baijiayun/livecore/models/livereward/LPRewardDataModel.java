/*
 * Generic reward settings envelope; because T is erased at runtime, Gson needs the full
 * parameterized type to build config elements as T.
 */
package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LPRewardDataModel<T> {
    @SerializedName("status")
    public boolean isOpen;
    @SerializedName("type")
    public int type;
    @SerializedName("config")
    public List<T> configs;
    @SerializedName("min_money")
    public float minMoney;
}
