/*
 * Holds a comment list response parsed by Gson. The outer object carries the "list" array and a
 * "total" count. Each array element becomes an LPCommentItemModel whose fields are filled from the
 * JSON keys named in their annotations.
 */
package com.baijiayun.playback.bean.models;

import com.baijiayun.livebase.models.LPDataModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LPCommentDataModel extends LPDataModel {
    /**
     * Stays null when the JSON has no "list" key. total is read as a separate value and is not
     * computed from this list's size.
     */
    @SerializedName("list")
    public List<LPCommentItemModel> comments;
    @SerializedName("total")
    public int total;

    public static class LPCommentItemModel extends LPDataModel {
        @SerializedName("id")
        public String id;
        @SerializedName("video_unique")
        public String videoId;
        @SerializedName("name")
        public String name;
        @SerializedName("user_number")
        public String userNumber;
        @SerializedName("current_user_comment")
        public boolean currentUserComment;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("is_like")
        public boolean isLike;
        @SerializedName("is_top")
        public boolean isTop;
        @SerializedName("comment")
        public String comment;
        @SerializedName("create_time")
        public String createTime;
        @SerializedName("update_time")
        public String updateTime;
        @SerializedName("is_delete")
        public boolean isDelete;
    }
}
