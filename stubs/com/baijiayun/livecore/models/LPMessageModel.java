// Stand-in for the live SDK's chat message (the SDK is not served by any registry); written from
// the chat views. The stand-in room makes one for each message sent and lists it.
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import java.util.Date;
import java.util.List;

public class LPMessageModel extends LPDataModel implements IMessageModel {
    public String id;
    public String content;
    public String channel;
    public String key;
    public String url;
    public String to;
    public LPUserModel from;
    public LPUserModel toUser;
    public LPMessageDataModel data;
    public List<LPMessageAtUserModel> atUserList;
    public LPMessageReferenceModel reference;
    public Date time = new Date();
    public int wallState;

    @Override
    public List<LPMessageAtUserModel> getAtUserList() {
        return atUserList;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public IUserModel getToUser() {
        return toUser;
    }

    @Override
    public String getTo() {
        return to;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getChannel() {
        return channel;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getId() {
        return id;
    }

    /** Reads the content's payload (emoji, image) with the room's expressions, unless it has one. */
    public void parse(com.baijiayun.livebase.utils.LPChatMessageParser parser) {
        if (data == null) data = parser.getDataFromContent(content, 0, 0);
        if (data != null && data.url != null) url = data.url;
    }

    /** Text, unless the payload says emoji, image or reward. */
    @Override
    public LPConstants.MessageType getMessageType() {
        if (data == null || data.type == null) return LPConstants.MessageType.Text;
        switch (data.type) {
            case "emoji": return LPConstants.MessageType.Emoji;
            case "image": return LPConstants.MessageType.Image;
            case "reward-gift":
            case "reward-cash": return LPConstants.MessageType.Reward;
            default: return LPConstants.MessageType.Text;
        }
    }

    @Override
    public Date getTimestamp() {
        return time;
    }

    @Override
    public int getWallState() {
        return wallState;
    }

    @Override
    public void setWallState(int state) {
        wallState = state;
    }

    @Override
    public String getUrl() {
        return data != null && data.url != null ? data.url : url;
    }

    @Override
    public LPMessageDataModel getData() {
        return data;
    }

    @Override
    public boolean isPrivateChat() {
        return toUser != null || (to != null && !"-1".equals(to));
    }

    @Override
    public LPMessageReferenceModel getReference() {
        return reference;
    }
}
