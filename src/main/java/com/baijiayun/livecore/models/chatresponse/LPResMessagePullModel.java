/*
 * One page of pulled chat messages, where has_more tells whether more remain; channel and next are
 * read under their field names.
 */
package com.baijiayun.livecore.models.chatresponse;

import com.baijiayun.livecore.models.LPMessageModel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LPResMessagePullModel extends LPResChatModel {
    @SerializedName("has_more")
    public boolean hasMore;
    @SerializedName("message_list")
    public List<LPMessageModel> messageList;

    public String channel;
    public int next;
}
