package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

public class LPVoteUserModel extends LPDataModel {
    public String id;
    public String name;
    public String number;
    public String avatar;
    @JsonField("vote_count")
    public int voteCount;
}
