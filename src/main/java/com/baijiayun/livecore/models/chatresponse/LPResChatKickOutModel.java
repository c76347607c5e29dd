package com.baijiayun.livecore.models.chatresponse;

import json.JsonField;

public class LPResChatKickOutModel extends LPResChatModel {
    @JsonField("agent_id")
    public int agentId;
    @JsonField("class_id")
    public String classId;
    @JsonField("reason")
    public String reason;
    @JsonField("origin_message_type")
    public String originMessageType;
    public String messageCache;
}
