/*
 * Holds a quoted copy of a chat message and serves it through IMessageModel. The factory or
 * setReferenceModel copies content, data, sender and recipient from another message. The remaining
 * getters return fixed values, so a quote has no id, key, channel, URL, mentions, target user or
 * nested reference, and it is never private.
 */
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.imodels.IMessageModel;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class LPMessageReferenceModel extends LPDataModel implements IMessageModel {
    @SerializedName("content")
    public String           content;
    @SerializedName("to")
    public String           to;
    @SerializedName("data")
    public LPMessageDataModel data;
    @SerializedName("from")
    public LPUserModel      from;
    /**
     * Gson reads this from either "state" or "wall_state"; if both keys appear, the later one in
     * the JSON wins, and output always uses "state".
     */
    @SerializedName(value = "state", alternate = {"wall_state"})
    public int              state;
    @SerializedName("user_number")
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
        // A reward type in data gives Reward, and anything else gives Text, including null data.
        // For example, data.type "reward-cash" gives Reward and "image" gives Text.
        if (data != null && ("reward-gift".equals(data.type) || "reward-cash".equals(data.type))) {
            return LPConstants.MessageType.Reward;
        }
        return LPConstants.MessageType.Text;
    }

    @Override
    public Date getTimestamp() {
        // Returns the time of the call, not the time of the quoted message, so each call gives a
        // fresh date.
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

    /**
     * messageModel must not be null. Content, data and to are overwritten, while from is replaced
     * only when the source sender is an LPUserModel; otherwise the old sender stays. state and
     * userNumber are left alone.
     */
    public void setReferenceModel(IMessageModel messageModel) {
        this.content = messageModel.getContent();
        this.data = messageModel.getData();
        if (messageModel.getFrom() instanceof LPUserModel) {
            this.from = (LPUserModel) messageModel.getFrom();
        }
        this.to = messageModel.getTo();
    }

    /**
     * Does the same copy as setReferenceModel on a new object, so a sender that is not an
     * LPUserModel leaves from null.
     */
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
