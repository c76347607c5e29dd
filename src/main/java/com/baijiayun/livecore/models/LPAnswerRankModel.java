/*
 * Gson model of an answer ranking, where each entry pairs a user's id, name and number with a
 * group and a rank.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LPAnswerRankModel extends LPDataModel {
    @SerializedName("rank_list")
    public List<AnswerRankContent> rankList;

    /**
     * Fields are renamed from their JSON keys, so "group" fills groupId and "id" fills userId.
     */
    public static class AnswerRankContent {
        @SerializedName("group")
        public int groupId;
        @SerializedName("id")
        public String userId;
        @SerializedName("name")
        public String userName;
        @SerializedName("number")
        public String userNumber;
        @SerializedName("rank")
        public int rank;
    }
}
