/*
 * Carries a count and a money total that Gson reads from JSON.
 */
package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

public class LPRewardCountModel {
    @SerializedName("total_count")
    public int totalCount;
    @SerializedName("total_money")
    public float totalMoney;
}
