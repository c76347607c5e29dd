// Stand-in for the live SDK's "enter by sign" parameters (the SDK is not served by any
// registry); written from the app's callers (StudySpiImpl and the *SDKWithUI entries).
package com.baijiayun.livebase.models;

import com.baijiayun.livebase.context.LPConstants;

import java.io.Serializable;

public class LPSignEnterRoomModel implements Serializable {
    public long roomId;
    public String userName;
    public String userNumber;
    public String userAvatar;
    public int groupId;
    public LPConstants.LPUserType userType;
    public String sign;

    public LPSignEnterRoomModel(long roomId, String userName, String userNumber, String userAvatar,
                                int groupId, LPConstants.LPUserType userType, String sign) {
        this.roomId = roomId;
        this.userName = userName;
        this.userNumber = userNumber;
        this.userAvatar = userAvatar;
        this.groupId = groupId;
        this.userType = userType;
        this.sign = sign;
    }
}
