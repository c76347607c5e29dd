// Stand-in for the live SDK's chat message interface (the SDK is not served by any registry);
// written from LPMessageReferenceModel, which implements it, and the chat views.
package com.baijiayun.livecore.models.imodels;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPMessageDataModel;
import com.baijiayun.livebase.models.imodels.IUserModel;
import com.baijiayun.livecore.models.LPMessageAtUserModel;
import com.baijiayun.livecore.models.LPMessageReferenceModel;

import java.util.Date;
import java.util.List;

public interface IMessageModel {
    List<LPMessageAtUserModel> getAtUserList();

    IUserModel getFrom();

    IUserModel getToUser();

    String getTo();

    String getKey();

    String getChannel();

    String getContent();

    String getId();

    LPConstants.MessageType getMessageType();

    Date getTimestamp();

    int getWallState();

    void setWallState(int state);

    String getUrl();

    LPMessageDataModel getData();

    boolean isPrivateChat();

    LPMessageReferenceModel getReference();
}
