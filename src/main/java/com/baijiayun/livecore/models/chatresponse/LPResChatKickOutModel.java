/*
 * Chat response for a kick-out, with agent and class ids, the reason and the original message
 * type. messageCache is the only field that has no renamed JSON key.
 */
package com.baijiayun.livecore.models.chatresponse;

import com.google.gson.annotations.SerializedName;

public class LPResChatKickOutModel extends LPResChatModel {
    @SerializedName("agent_id")
    public int agentId;
    @SerializedName("class_id")
    public String classId;
    @SerializedName("reason")
    public String reason;
    @SerializedName("origin_message_type")
    public String originMessageType;
    public String messageCache;
}
