/*
 * Gson model of a PK vote: its status, the voting users with their counts, and the duration and
 * begin time.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LPPKStatusModel extends LPDataModel {
    public LPConstants.LPPKStatus status;

    @SerializedName("vote_user_number")
    public String voteUserNumber;
    @SerializedName("user_list")
    public List<LPVoteUserModel> userList;
    public long duration;
    @SerializedName("begin_time")
    public long beginTime;
    /**
     * The JSON key "user_number" fills number, while status and duration are read under their own
     * field names.
     */
    @SerializedName("user_number")
    public String number;
}
