package com.baijiayun.livecore.models.chatresponse;

import com.baijiayun.livecore.models.LPMessageModel;

import json.JsonField;

import java.util.List;

public class LPResMessagePullModel extends LPResChatModel {
    @JsonField("has_more")
    public boolean hasMore;
    @JsonField("message_list")
    public List<LPMessageModel> messageList;

    public String channel;
    public int next;
}
