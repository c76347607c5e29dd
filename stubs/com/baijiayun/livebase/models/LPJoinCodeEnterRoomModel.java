// Stand-in for the live SDK's "enter by join code" parameters (the SDK is not served by any
// registry); written from the app's callers (the *SDKWithUI entries).
package com.baijiayun.livebase.models;

import java.io.Serializable;

public class LPJoinCodeEnterRoomModel implements Serializable {
    public String joinCode;
    public String userName;
    public String userAvatar;

    public LPJoinCodeEnterRoomModel(String joinCode, String userName, String userAvatar) {
        this.joinCode = joinCode;
        this.userName = userName;
        this.userAvatar = userAvatar;
    }
}
