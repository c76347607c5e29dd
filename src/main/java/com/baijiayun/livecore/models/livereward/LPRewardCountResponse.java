/*
 * Groups three LPRewardCountModel totals, one each for score, gift and red-package rewards; a
 * section missing from the JSON stays null.
 */
package com.baijiayun.livecore.models.livereward;

import com.google.gson.annotations.SerializedName;

public class LPRewardCountResponse {
    @SerializedName("reward_score")
    public LPRewardCountModel rewardScore;
    @SerializedName("reward_gift")
    public LPRewardCountModel rewardGift;
    @SerializedName("reward_red_package")
    public LPRewardCountModel rewardRedPackage;
}
