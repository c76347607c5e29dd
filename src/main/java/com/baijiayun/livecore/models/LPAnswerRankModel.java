package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import json.JsonField;

import java.util.List;

public class LPAnswerRankModel extends LPDataModel {
    @JsonField("rank_list")
    public List<AnswerRankContent> rankList;

    public static class AnswerRankContent {
        @JsonField("group")
        public int groupId;
        @JsonField("id")
        public String userId;
        @JsonField("name")
        public String userName;
        @JsonField("number")
        public String userNumber;
        @JsonField("rank")
        public int rank;
    }
}
