// Stand-in for the live SDK's "messages withdrawn" event (the SDK is not served by any registry);
// fields written from FloatChatMessageCommonAdapter (messageId, ids, userNumbers).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.models.LPDataModel;

import java.util.List;

public class LPMessageRevoke extends LPDataModel {
    public String messageId;
    public List<String> ids;
    public List<String> userNumbers;
}
