package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import json.JsonField;

import java.util.Date;
import java.util.List;

public class LPMessageReferenceModel extends LPDataModel implements IMessageModel {
    @JsonField("content")
    public String           content;
    @JsonField("to")
    public String           to;
    @JsonField("data")
    public LPMessageDataModel data;
    @JsonField("from")
    public LPUserModel      from;
    @JsonField(value = "state", alternate = {"wall_state"})
    public int              state;
    @JsonField("user_number")
    public String           userNumber;

    @Override
    public List<LPMessageAtUserModel> getAtUserList() {
        return null;
    }

    @Override
    public IUserModel getFrom() {
        return from;
    }

    @Override
    public IUserModel getToUser() {
        return null;
    }

    @Override
    public String getTo() {
        return to;
    }

    @Override
    public String getKey() {
        return null;
    }

    @Override
    public String getChannel() {
        return null;
    }

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public LPConstants.MessageType getMessageType() {
        if (data != null && ("reward-gift".equals(data.type) || "reward-cash".equals(data.type))) {
            return LPConstants.MessageType.Reward;
        }
        return LPConstants.MessageType.Text;
    }

    @Override
    public Date getTimestamp() {
        return new Date();
    }

    @Override
    public int getWallState() {
        return state;
    }

    @Override
    public void setWallState(int state) {
        this.state = state;
    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public LPMessageDataModel getData() {
        return data;
    }

    @Override
    public boolean isPrivateChat() {
        return false;
    }

    @Override
    public LPMessageReferenceModel getReference() {
        return null;
    }

    public void setReferenceModel(IMessageModel messageModel) {
        this.content = messageModel.getContent();
        this.data = messageModel.getData();
        if (messageModel.getFrom() instanceof LPUserModel) {
            this.from = (LPUserModel) messageModel.getFrom();
        }
        this.to = messageModel.getTo();
    }

    public static LPMessageReferenceModel newReferenceModel(IMessageModel messageModel) {
        LPMessageReferenceModel referenceModel = new LPMessageReferenceModel();
        referenceModel.content = messageModel.getContent();
        referenceModel.data = messageModel.getData();
        if (messageModel.getFrom() instanceof LPUserModel) {
            referenceModel.from = (LPUserModel) messageModel.getFrom();
        }
        referenceModel.to = messageModel.getTo();
        return referenceModel;
    }
}
