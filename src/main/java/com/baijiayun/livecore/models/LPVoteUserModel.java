/*
 * One voting user's id, name, number, avatar and vote count; only the vote count has a renamed
 * JSON key.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

public class LPVoteUserModel extends LPDataModel {
    public String id;
    public String name;
    public String number;
    public String avatar;
    @SerializedName("vote_count")
    public int voteCount;
}
