package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

import java.util.List;

public class LPPKStatusModel extends LPDataModel {
    public LPConstants.LPPKStatus status;

    @JsonField("vote_user_number")
    public String voteUserNumber;
    @JsonField("user_list")
    public List<LPVoteUserModel> userList;
    public long duration;
    @JsonField("begin_time")
    public long beginTime;
    @JsonField("user_number")
    public String number;
}
