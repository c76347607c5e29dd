// Stand-in for the live SDK's "chat forbidden" event (the SDK is not served by any registry);
// fields written from SettingRoomControlFragment (type, isForbid).
package com.baijiayun.livecore.models;

import com.baijiayun.livebase.context.LPConstants;
import com.baijiayun.livebase.models.LPDataModel;

public class LPRoomForbidChatModel extends LPDataModel {
    public LPConstants.LPForbidChatType type;
    public boolean isForbid;

    public LPRoomForbidChatModel(LPConstants.LPForbidChatType type, boolean isForbid) {
        this.type = type;
        this.isForbid = isForbid;
    }
}
